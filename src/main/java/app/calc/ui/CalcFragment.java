/*
 * Runs a rule-of-72 calculator with three linked fields: annual rate, years to double and years to
 * triple, all filled from an in-app keypad. onCreateView builds the views, caps each field with a
 * maximum-value filter, seeds the rate with 6.5, fills the other two and attaches listener objects
 * that each receive this fragment and use its public fields. recalculateFromFocus takes the
 * focused field as the input and rewrites the other two. buildShareText assembles the summary
 * text.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class CalcFragment extends Fragment {
    /**
     * Ids of the keypad buttons that share one digit-entry listener: ten digits, double zero and
     * the decimal point.
     */
    public int[] buttonIds;
    public InputHelper calculator;

    public NumberFormatter2 formatter;
    public View rootView;
    public Context appContext;
    public ImageButton downButton;
    public ImageButton upButton;
    public EditText currentField;

    public EditText rateInput;
    public EditText doublingPeriodInput;
    public EditText triplingPeriodInput;
    public TextView resultText;
    public ImageButton copyButton;
    public ImageButton shareButton;

    /**
     * Rate in percent, either entered or derived. The three Double fields are overwritten on every
     * recalculation and are kept unrounded.
     */
    public Double rateValue = 0.0D;

    public Double doublingYears = 0.0D;

    public Double triplingYears = 0.0D;


    public CalcFragment() {
        buttonIds = new int[]{R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};

    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored here because the formatter and input helper are built from it in onCreateView,
        // which runs after attach.
        appContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_doubing_amnt, viewGroup, false);
        PreferenceManager.getDefaultSharedPreferences(appContext);
        formatter = new NumberFormatter2(appContext);
        calculator = new InputHelper(appContext);
        rateInput = (EditText) rootView.findViewById(R.id.rate_of_interest);
        doublingPeriodInput = (EditText) rootView.findViewById(R.id.doubling_period);
        triplingPeriodInput = (EditText) rootView.findViewById(R.id.tripling_period);
        resultText = (TextView) rootView.findViewById(R.id.result_text);
        downButton = (ImageButton) rootView.findViewById(R.id.btnDown);
        upButton = (ImageButton) rootView.findViewById(R.id.btnUp);
        copyButton = (ImageButton) rootView.findViewById(R.id.copy_result);
        shareButton = (ImageButton) rootView.findViewById(R.id.share_result);

        // Each cap is read from a string resource, so a limit is changed in the resource rather
        // than here.
        rateInput.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.compound_interest_rate_max))});
        doublingPeriodInput.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_doubling_years_max))});
        triplingPeriodInput.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_tripling_years_max))});
        calculator.moveCursorToEnd(rateInput);
        // Input comes from the in-app keypad, not the system keyboard
        rateInput.setShowSoftInputOnFocus(false);
        doublingPeriodInput.setShowSoftInputOnFocus(false);
        triplingPeriodInput.setShowSoftInputOnFocus(false);
        // Seeds a default. For 6.5, doubling is 72 / 6.5 ≈ 11.077 and tripling is 114 / 6.5 ≈
        // 17.538, and each is passed to formatRounded with 1 decimal.
        try {
            rateInput.setText("6.5");
            calculator.moveCursorToEnd(rateInput);
            rateValue = Double.valueOf(rateInput.getText().toString());
            // Rule of 72 for doubling, rule of 114 for tripling
            doublingYears = 72.0D / rateValue;
            triplingYears = 114.0D / rateValue;
            doublingPeriodInput.setText(formatter.formatRounded(doublingYears, 1));
            triplingPeriodInput.setText(formatter.formatRounded(triplingYears, 1));
            // The sentence is built from the field text, not the Doubles, so it shows the rounded
            // values.
            resultText.setText((("If you invest money at a " +
                    rateInput.getText() + "% return, you will double your money in " +
                    doublingPeriodInput.getText() + " years and triple in " +
                    triplingPeriodInput.getText() + " years.").toString()));
        } catch (Exception e) {
            // If any step above throws, the summary sentence is cleared.
            resultText.setText("");

        }

        // A single listener instance serves all keypad buttons.
        RateFieldActionListener rateFieldActionListener = new RateFieldActionListener(this);

        for (int id : buttonIds) {
            rootView.findViewById(id).setOnClickListener(rateFieldActionListener);
        }
        rootView.findViewById(R.id.back).setOnClickListener(new BackspaceListener2(this));
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFieldsLongClickListener(this));
        downButton.setOnClickListener(new FocusNextFieldListener(this));
        upButton.setOnClickListener(new FocusCycleListener(this));
        rootView.findViewById(R.id.clearAll).setOnClickListener(new ResetFieldsClick(this));
        // The watchers are added only after the default values are set, so seeding the fields does
        // not trigger them.
        rateInput.addTextChangedListener(new DoublingTimeWatcher(this, rateInput));
        doublingPeriodInput.addTextChangedListener(new DoublingTimeWatcher(this, doublingPeriodInput));
        triplingPeriodInput.addTextChangedListener(new DoublingTimeWatcher(this, triplingPeriodInput));
        copyButton.setOnClickListener(new InterestClickListener(this));
        shareButton.setOnClickListener(new SaveDetailsClickListener(this));
        return rootView;
    }


    /**
     * Produces multi-line text. It starts with the rate label, passes the rate field, the builder
     * and the next label to TextHelper.appendLabel, then appends the doubling and tripling field
     * text, each followed by " years".
     */
    public String buildShareText() {
        StringBuilder copyText = TextHelper.newBuilder("Annual interest rate: ");
        TextHelper.appendLabel(rateInput, copyText, "\nYears required to double your  money: ");
        copyText.append(doublingPeriodInput.getText().toString()).append(" years");
        copyText.append("\nYears required to triple your  money: ").append(triplingPeriodInput.getText().toString()).append(" years");
        return copyText.toString();
    }


    /**
     * Uses rate × years = 72 for doubling and 114 for tripling. For example, typing 8 in the
     * doubling field gives a rate of 72 / 8 = 9 and tripling of 114 / 9 ≈ 12.67. With no field
     * focused, only the sentence is rebuilt.
     */
    public void recalculateFromFocus() {
        try {
            if (rateInput.hasFocus()) {
                // Empty or non-numeric text makes Double.valueOf throw NumberFormatException,
                // which leads to the catch and clears the sentence.
                rateValue = Double.valueOf(rateInput.getText().toString());
                doublingYears = 72.0D / rateValue;
                triplingYears = 114.0D / rateValue;
                doublingPeriodInput.setText(formatter.formatRounded(doublingYears, 1));
                triplingPeriodInput.setText(formatter.formatRounded(triplingYears, 1));
            } else if (doublingPeriodInput.hasFocus()) {
                // Only the fields without focus are rewritten, so the text being typed stays as
                // entered.
                doublingYears = Double.valueOf(doublingPeriodInput.getText().toString());
                rateValue = 72.0D / doublingYears;
                // Tripling is computed from the unrounded derived rate, not from the rounded value
                // shown in the rate field.
                triplingYears = 114.0D / rateValue;
                rateInput.setText(formatter.formatRounded(rateValue, 1));
                triplingPeriodInput.setText(formatter.formatRounded(triplingYears, 1));
            } else if (triplingPeriodInput.hasFocus()) {
                triplingYears = Double.valueOf(triplingPeriodInput.getText().toString());
                rateValue = 114.0D / triplingYears;
                doublingYears = 72.0D / rateValue;
                rateInput.setText(formatter.formatRounded(rateValue, 1));
                doublingPeriodInput.setText(formatter.formatRounded(doublingYears, 1));
            }
            resultText.setText((("If you invest money at a " +
                    rateInput.getText() + "% return, you will double your money in " +
                    doublingPeriodInput.getText() + " years and triple in " +
                    triplingPeriodInput.getText() + " years.").toString()));
        } catch (Exception e) {
            resultText.setText("");
        }


    }
}
