/*
 * Builds a percentage calculator screen whose two inputs are filled from an on-screen keypad.
 * onCreateView inflates the layout and creates the preference, formatting and input helpers from
 * the Context saved in onAttach. It then caps each input with a maximum-value filter and wires
 * every key and action button to a listener that receives this fragment. Those listeners reach
 * back into the public fields here, and getResultText joins the result view with the additional
 * text view.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class SimplePercentFragment extends Fragment {
    public NumberFormatter2 helper;
    public Context context;
    public PrefsHelper calcEngine;

    public View rootView;
    /**
     * These are public so the listener classes built with this fragment can read and change the
     * views directly.
     */
    public EditText numberEt, percentValueEt;
    public TextView percentResultTv, additionalText;
    public Button simplePercentBtn, percentIncreaseBtn, percentDecreaseBtn;
    public ImageButton btnDown, btnUp, copyButton,shareBtn;
    public EditText inputField;

    public InputHelper inputHelper;

    public String value;
    public String resultText;
    /**
     * Both start at 0.0, so reading them before any assignment yields zero; cachedValue has no
     * initializer and stays null until set.
     */
    public Double tempValue = 0.0;
    public Double lastValue = 0.0;

    public String text;
    public Double cachedValue;

    /**
     * These are the ids of the keys that enter characters: ten digits, a double zero and a decimal
     * point.
     */
    public int[] buttonIds = new int[] {R.id.zero, R.id.one, R.id.two, R.id.three,
            R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine,
            R.id.double_zero, R.id.dot};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_simple_percent, container, false);
        // The helpers use context, which onAttach sets earlier in the fragment lifecycle, so it is
        // not null here.
        calcEngine = new PrefsHelper(context);
        helper = new NumberFormatter2(context);
        inputHelper = new InputHelper(context);

        numberEt = (EditText) rootView.findViewById(R.id.number_et);
        percentValueEt = (EditText) rootView.findViewById(R.id.percent_value_et);
        percentResultTv = (TextView) rootView.findViewById(R.id.percent_result_tv);
        additionalText = (TextView) rootView.findViewById(R.id.additional_txt);
        simplePercentBtn = (Button) rootView.findViewById(R.id.simple_percent_btn);
        percentIncreaseBtn = (Button) rootView.findViewById(R.id.percent_increase_btn);
        percentDecreaseBtn = (Button) rootView.findViewById(R.id.percent_decrease_btn);
        btnDown = (ImageButton) rootView.findViewById(R.id.btnDown);
        btnUp = (ImageButton) rootView.findViewById(R.id.btnUp);
        copyButton = (ImageButton) rootView.findViewById(R.id.copy_result);
        shareBtn = (ImageButton) rootView.findViewById(R.id.share_result);


        calcEngine.getThemeColor();

        // Each input gets a single filter whose limit comes from a string resource; setFilters
        // replaces any filters the layout declared.
        numberEt.setFilters(new InputFilter[]{ new MaxValueInputFilter(getResources().getString(R.string.number_max)) });
        percentValueEt.setFilters(new InputFilter[]{ new MaxValueInputFilter(getResources().getString(R.string.percent_max)) });

        // Input comes from the on-screen keypad, so the soft keyboard stays hidden
        numberEt.setShowSoftInputOnFocus(false);
        percentValueEt.setShowSoftInputOnFocus(false);

        inputHelper.moveCursorToEnd(numberEt);

        // One listener instance is shared by all twelve keypad keys.
        FocusedFieldButtonListener digitListener = new FocusedFieldButtonListener(this);
        for (int id : buttonIds) {
            rootView.findViewById(id).setOnClickListener(digitListener);
        }

        rootView.findViewById(R.id.back).setOnClickListener(new BackspaceFieldListener(this));
        // The same back key has both a click handler and a long-click handler.
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFieldLongClick(this));
        btnDown.setOnClickListener(new FocusMoveListener(this));
        btnUp.setOnClickListener(new FocusNextListener(this));
        rootView.findViewById(R.id.clearAll).setOnClickListener(new ClearFormListener(this));
        simplePercentBtn.setOnClickListener(new PercentCalcClick(this));
        percentIncreaseBtn.setOnClickListener(new IncreaseClickListener(this));
        percentDecreaseBtn.setOnClickListener(new DecreaseClickListener(this));
        copyButton.setOnClickListener(new ShareResultListener(this));
        shareBtn.setOnClickListener(new ShareSimpleResultListener(this));

        return rootView;
    }

    /**
     * Returns the result text alone when additionalText is empty per TextHelper.isEmpty. Otherwise
     * it returns the result, a newline and the additional text; for example, "25" and "of 200"
     * give "25\nof 200".
     */
    public String getResultText() {
        String result = percentResultTv.getText().toString();
        if (TextHelper.isEmpty(additionalText)) {
            return result;
        }
        return TextHelper.append(result, "\n").append(additionalText.getText().toString()).toString();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
