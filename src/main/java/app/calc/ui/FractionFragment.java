/*
 * Runs a percentage screen with three modes: percent change between two values, what percent one
 * value is of another, and a fraction as a percent. Each mode has its own pair of inputs and its
 * own result text. onCreateView caps every input with a filter and turns off the soft keyboard so
 * the layout's keypad drives entry. It then seeds sample values for the checked mode and wires the
 * keypad, radios and watchers. Those listener objects each receive this fragment and read and
 * write its public fields directly.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.util.Objects;

public class FractionFragment extends Fragment {
    public View rootView;
    /**
     * Set in onAttach, which the lifecycle runs before onCreateView, so it is available when the
     * formatter and helper are built there.
     */
    public Context context;

    public TextView fractionResultView;
    public EditText fromValue;
    public TextView percentResultView;
    /**
     * Written by ClearSelectedLongClick on a long press of the back key; it is null when no input
     * had focus at that moment.
     */
    public EditText selectedField;
    public EditText toValue;
    public EditText firstValue;
    public EditText secondValue;
    public EditText numerator;
    public EditText denominator;
    public ImageButton copyButton;
    public ImageButton shareButton;
    public ImageButton upButton;
    public ImageButton downButton;
    public RadioButton percentChangeRadio;
    public RadioButton whatPercentRadio;
    public RadioButton fractionRadio;
    public NumberFormatter2 formatter;
    /**
     * Used to copy and share the result text.
     */
    public InputHelper resultActions;
    public TextView whatPercentResultView;

    /**
     * The double-zero and dot keys are listed with the ten digits, so every one of these keys
     * shares the same ApplyInputListener.
     */
    public int[] digitButtonIds = new int[]{ R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero,
            R.id.dot};

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_percent_change, container, false);

        PreferenceManager.getDefaultSharedPreferences(this.context);
        Context context2 = this.context;
        this.formatter = new NumberFormatter2(context2);

        this.resultActions = new InputHelper(context2);
        TextView fromLabel = (TextView) this.rootView.findViewById(R.id.from_value_lable);
        TextView toLabel = (TextView) this.rootView.findViewById(R.id.to_value_lable);
        this.fromValue = (EditText) this.rootView.findViewById(R.id.from_value);
        this.toValue = (EditText) this.rootView.findViewById(R.id.to_value);
        this.firstValue = (EditText) this.rootView.findViewById(R.id.value1);
        this.secondValue = (EditText) this.rootView.findViewById(R.id.value2);
        this.percentResultView = (TextView) this.rootView.findViewById(R.id.percent_result_tv);
        this.whatPercentResultView = (TextView) this.rootView.findViewById(R.id.what_percent_result_tv);
        this.fractionResultView = (TextView) this.rootView.findViewById(R.id.fraction_result_tv);
        RadioGroup radioGroup = (RadioGroup) this.rootView.findViewById(R.id.radioGroup);
        this.percentChangeRadio = (RadioButton) this.rootView.findViewById(R.id.percent_change_rd);
        this.whatPercentRadio = (RadioButton) this.rootView.findViewById(R.id.what_per);
        this.fractionRadio = (RadioButton) this.rootView.findViewById(R.id.fraction_rd);
        this.numerator = (EditText) this.rootView.findViewById(R.id.numerator);
        this.denominator = (EditText) this.rootView.findViewById(R.id.denominator);
        this.downButton = (ImageButton) this.rootView.findViewById(R.id.btnDown);
        this.upButton = (ImageButton) this.rootView.findViewById(R.id.btnUp);
        this.copyButton = (ImageButton) this.rootView.findViewById(R.id.copy_result);
        this.shareButton = (ImageButton) this.rootView.findViewById(R.id.share_result);
        // Each input gets its own MaxValueInputFilter built from the number_max string resource;
        // setFilters replaces any filters set in the layout.
        this.fromValue.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        this.toValue.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        this.firstValue.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        this.secondValue.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        this.numerator.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        this.denominator.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.number_max))});
        InputHelper inputHelper = this.resultActions;
        EditText editText = this.fromValue;
        // Only checks that resultActions is non-null; the call that follows acts on the EditText
        // alone.
        Objects.requireNonNull(inputHelper);
        // With the soft keyboard off on focus, the layout's keypad is the way to enter text; this
        // pair of steps repeats for all six inputs.
        editText.setShowSoftInputOnFocus(false);
        InputHelper inputHelper2 = this.resultActions;
        EditText editText2 = this.toValue;
        Objects.requireNonNull(inputHelper2);
        editText2.setShowSoftInputOnFocus(false);
        InputHelper inputHelper3 = this.resultActions;
        EditText editText3 = this.firstValue;
        Objects.requireNonNull(inputHelper3);
        editText3.setShowSoftInputOnFocus(false);
        InputHelper inputHelper4 = this.resultActions;
        EditText editText4 = this.secondValue;
        Objects.requireNonNull(inputHelper4);
        editText4.setShowSoftInputOnFocus(false);
        InputHelper inputHelper5 = this.resultActions;
        EditText editText5 = this.numerator;
        Objects.requireNonNull(inputHelper5);
        editText5.setShowSoftInputOnFocus(false);
        InputHelper inputHelper6 = this.resultActions;
        EditText editText6 = this.denominator;
        Objects.requireNonNull(inputHelper6);
        editText6.setShowSoftInputOnFocus(false);
        // Sample values and an initial result are set for the mode whose radio the layout has
        // checked; for example, percent change starts at 50 to 75.
        if (this.percentChangeRadio.isChecked()) {
            fillSampleValues(this.fromValue, "50", this.toValue, "75");
            updatePercentChange();
        }
        if (this.whatPercentRadio.isChecked()) {
            fillSampleValues(this.firstValue, "5", this.secondValue, "7");
            updateWhatPercent();
        }
        if (this.fractionRadio.isChecked()) {
            fillSampleValues(this.numerator, "1", this.denominator, "4");
            updateFraction();
        }
        this.percentChangeRadio.setOnClickListener(new ShowPercentChangeModeListener(this));
        this.whatPercentRadio.setOnClickListener(new ShowWhatPercentModeListener(this));
        this.fractionRadio.setOnClickListener(new FractionModeListener(this));

        // set on key listeners
        View.OnClickListener keyListener = new ApplyInputListener(this);
        // A single listener instance serves every key, so it must find the target field on its
        // own.
        for (int id : this.digitButtonIds) {
            this.rootView.findViewById(id).setOnClickListener(keyListener);
        }
        // The back key deletes on click and, through ClearSelectedLongClick, empties the focused
        // input on long press.
        this.rootView.findViewById(R.id.back).setOnClickListener(
                new FieldBackspaceListener(this));
        this.rootView.findViewById(R.id.back).setOnLongClickListener(
                new ClearSelectedLongClick(this));
        this.downButton.setOnClickListener(new FocusNextFieldListener2(this));
        this.upButton.setOnClickListener(new FocusNextFieldAltListener(this));
        this.rootView.findViewById(R.id.clearAll)
                .setOnClickListener(new ModeClearClickListener(this));
        // Each input gets its own watcher instance bound to this fragment.
        this.fromValue.addTextChangedListener(new FromValueWatcher(this));
        this.toValue.addTextChangedListener(new ToValueWatcher(this));
        this.firstValue.addTextChangedListener(new FirstValueWatcher(this));
        this.secondValue.addTextChangedListener(new SecondValueWatcher(this));
        this.numerator.addTextChangedListener(new NumeratorWatcher(this));
        this.denominator.addTextChangedListener(new DenominatorWatcher(this));
        // The share button gets ModePickerClickListener and the copy button gets
        // ResultFieldSelectListener; both hold this fragment.
        this.shareButton.setOnClickListener(new ModePickerClickListener(this));
        this.copyButton.setOnClickListener(new ResultFieldSelectListener(this));
        return this.rootView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for Toasts, the formatter and InputHelper; onCreateView reads it, so the fragment
        // must be attached first.
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Fills the pair only when both fields are empty, so existing input is never overwritten and a
     * half-filled pair is left alone; on an empty field, append gives the same text as setText.
     */
    public void fillSampleValues(EditText lableView, String value, EditText changeView, String change) {
        if (TextHelper.isEmpty(lableView) && TextHelper.isEmpty(changeView)) {
            lableView.append(value);
            changeView.setText(change);
        }
    }

    /**
     * Computes (to − from) / from × 100, rounded to two places; for example, from 50 to 75 gives
     * (75 − 50) / 50 × 100 = 50.
     */
    public void updatePercentChange() {
        String str = "";
        // If either field is empty, the result is blanked rather than left stale.
        if (TextHelper.isEmpty(this.fromValue) || TextHelper.isEmpty(this.toValue)) {
            this.percentResultView.setText(str);
            return;
        }
        try {
            Double d = Double.valueOf(this.fromValue.getText().toString());
            this.percentResultView.setText("Percentage Change = " + this.formatter.formatRounded((Double.valueOf(this.toValue.getText().toString()).doubleValue() - d.doubleValue()) / d.doubleValue() * 100.0d, 2) + "%");
        } catch (Exception e) {
            // Text that Double.valueOf cannot parse, such as a lone dot, throws
            // NumberFormatException and ends up here, blanking the result.
            this.percentResultView.setText(str);
        }
    }

    /**
     * Shows 100 × numerator / denominator, rounded to two places; for example, 1 over 4 gives 100
     * × 0.25 = 25.
     */
    public void updateFraction() {
        String str = "";
        if (TextHelper.isEmpty(this.numerator) || TextHelper.isEmpty(this.denominator)) {
            this.fractionResultView.setText(str);
            return;
        }
        try {
            this.fractionResultView.setText("is same as " + this.formatter.formatRounded((100.0d * (Double.valueOf(this.numerator.getText().toString()).doubleValue() / Double.valueOf(this.denominator.getText().toString()).doubleValue())) / 1.0d, 2) + "%");
        } catch (Exception e) {
            // A zero denominator throws nothing here, because double division yields Infinity or
            // NaN, and that value goes on to formatRounded.
            this.fractionResultView.setText(str);
        }
    }

    /**
     * Builds "<first> is <p>% of <second>", echoing both inputs as typed; for example, 5 and 7
     * give p = 5 / 7 × 100 ≈ 71.4286 before two-place rounding.
     */
    public void updateWhatPercent() {
        String str = "";
        if (TextHelper.isEmpty(this.firstValue) || TextHelper.isEmpty(this.secondValue)) {
            this.whatPercentResultView.setText(str);
            return;
        }
        try {
            Double d = Double.valueOf(this.firstValue.getText().toString());
            this.whatPercentResultView.setText(this.firstValue.getText().toString() + " is " + this.formatter.formatRounded(d.doubleValue() / Double.valueOf(this.secondValue.getText().toString()).doubleValue() * 100.0d, 2) + "% of " + this.secondValue.getText().toString());
        } catch (Exception e) {
            this.whatPercentResultView.setText(str);
        }
    }


    /**
     * If the result is blank, a long Toast asks for details instead of copying; otherwise the full
     * displayed text is copied, including a label such as "Percentage Change = ".
     */
    public void copyResult(TextView resultView) {
        if (TextHelper.isBlank(resultView)) {
            Toast.makeText(this.context, "Please enter required details", Toast.LENGTH_LONG).show();
            return;
        }
        this.resultActions.copyToClipboard(resultView.getText().toString());
    }

    /**
     * Uses the same blank check as copyResult, then passes the displayed text to
     * InputHelper.shareText.
     */
    public void shareResult(TextView resultView) {
        if (TextHelper.isBlank(resultView)) {
            Toast.makeText(this.context, "Please enter required details", Toast.LENGTH_LONG).show();
        } else {
            this.resultActions.shareText(resultView.getText().toString());
        }
    }
}
