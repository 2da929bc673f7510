/*
 * Computes the maturity value of a fixed monthly investment from three keypad-driven fields: the
 * monthly amount, the expected annual return in percent, and the period in years. onCreateView
 * binds the fields and result views and limits each field with a MaxValueInputFilter. It also
 * attaches listener objects that each receive this fragment, so they reach its public fields and
 * methods directly. calculate reads the three fields, stores each intermediate figure in the
 * public Double fields, and writes the formatted expected amount, invested amount and gain.
 * buildSummary turns the current fields and shown results into shareable text.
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

public class MonthlyInvestmentFragment extends Fragment {
    /**
     * calculate stores each figure in these fields as it derives it, so together they hold the
     * last values a calculate pass reached.
     */
    public Double monthlyAmount = Double.valueOf(0.0d);
    public Double annualRate = Double.valueOf(0.0d);
    public Double expectedAmount = Double.valueOf(0.0d);
    public Double investedAmount = Double.valueOf(0.0d);
    public Double monthlyRate = Double.valueOf(0.0d);
    public Double periodMonths = Double.valueOf(0.0d);
    public Double periodYears = Double.valueOf(0.0d);
    public int[] digitIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};
    public ImageButton copyButton;
    public ImageButton decrementButton;
    public EditText spareInput;
    public TextView expectedView;
    public ImageButton incrementButton;
    public Context context;
    public NumberFormatter2 dataStore;
    public TextView gainView;
    public InputHelper keyboard;
    public TextView investedView;
    public EditText periodField;
    public EditText amountField;
    public View rootView;
    public EditText rateField;
    public ImageButton shareButton;
    public Double wealthGain = Double.valueOf(0.0d);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_sip, container, false);
        PreferenceManager.getDefaultSharedPreferences(this.context);
        this.dataStore = new NumberFormatter2(this.context);
        this.keyboard = new InputHelper(this.context);
        this.amountField = (EditText) this.rootView.findViewById(R.id.monthly_amount);
        this.rateField = (EditText) this.rootView.findViewById(R.id.expected_return_rate);
        this.periodField = (EditText) this.rootView.findViewById(R.id.period_year);
        this.expectedView = (TextView) this.rootView.findViewById(R.id.expected_amount);
        this.investedView = (TextView) this.rootView.findViewById(R.id.amount_invested);
        this.gainView = (TextView) this.rootView.findViewById(R.id.wealth_gain);
        this.decrementButton = (ImageButton) this.rootView.findViewById(R.id.btnDown);
        this.incrementButton = (ImageButton) this.rootView.findViewById(R.id.btnUp);
        this.copyButton = (ImageButton) this.rootView.findViewById(R.id.copy_result);
        this.shareButton = (ImageButton) this.rootView.findViewById(R.id.share_result);
        // Each field gets a single MaxValueInputFilter built from a limit string: the amount and
        // rate limits come from string resources, and the period limit is the literal "50".
        this.amountField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.monthly_pyment_max))});
        this.rateField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.interest_rate_max))});
        this.periodField.setFilters(new InputFilter[]{new MaxValueInputFilter("50")});
        // Input comes from the in-app keypad, so the system keyboard stays hidden
        this.amountField.setShowSoftInputOnFocus(false);
        this.rateField.setShowSoftInputOnFocus(false);
        this.periodField.setShowSoftInputOnFocus(false);
        // One SipDigitListener serves all twelve ids in digitIds: the ten digits, double zero and
        // the decimal point.
        SipDigitListener buttonListener = new SipDigitListener(this);
        for (int id : this.digitIds) {
            this.rootView.findViewById(id).setOnClickListener(buttonListener);
        }
        // The erase key takes two listeners, BackspaceListener for a tap and
        // ClearFieldLongClickListener2 for a long press.
        this.rootView.findViewById(R.id.back).setOnClickListener(new BackspaceListener(this));
        this.rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFieldLongClickListener2(this));
        // The down and up arrows get two different classes, RateFieldFocusListener and
        // TermFieldFocusListener, rather than one shared listener.
        this.decrementButton.setOnClickListener(new RateFieldFocusListener(this));
        this.incrementButton.setOnClickListener(new TermFieldFocusListener(this));
        this.rootView.findViewById(R.id.clearAll).setOnClickListener(new ResetClickListener(this));
        // Each input field gets its own SipWatcher instance, and all three are bound to this
        // fragment.
        this.amountField.addTextChangedListener(new SipWatcher(this));
        this.rateField.addTextChangedListener(new SipWatcher(this));
        this.periodField.addTextChangedListener(new SipWatcher(this));
        this.copyButton.setOnClickListener(new SipCopyListener(this));
        this.shareButton.setOnClickListener(new SipShareListener(this));
        // The three result views are clickable, and each has its own listener class.
        this.expectedView.setOnClickListener(new SipExpectedClickListener(this));
        this.investedView.setOnClickListener(new SipInvestedClickListener(this));
        this.gainView.setOnClickListener(new SipGainClickListener(this));
        return this.rootView;
    }

    public void calculate() {
        // Nothing is parsed unless TextHelper.isEmptyInput reports all three fields as non-empty;
        // otherwise the three results are blanked so no figures from an earlier input stay on
        // screen.
        if (TextHelper.isEmptyInput(this.amountField) || TextHelper.isEmptyInput(this.rateField) || TextHelper.isEmptyInput(this.periodField)) {
            this.expectedView.setText("");
            this.investedView.setText("");
            this.gainView.setText("");
            return;
        }
        try {
            this.monthlyAmount = Double.valueOf(Double.parseDouble(this.amountField.getText().toString()));
            this.annualRate = Double.valueOf(Double.parseDouble(this.rateField.getText().toString()));
            this.periodYears = Double.valueOf(Double.parseDouble(this.periodField.getText().toString()));
            // Years may be fractional: 2.5 years gives 30 months, and Math.pow below accepts the
            // non-integer exponent.
            this.periodMonths = Double.valueOf(this.periodYears.doubleValue() * 12.0d);
            this.investedAmount = Double.valueOf(this.monthlyAmount.doubleValue() * this.periodMonths.doubleValue());
            // The annual percentage becomes a monthly fraction: 12 gives 12 / 12 / 100 = 0.01.
            this.monthlyRate = Double.valueOf((this.annualRate.doubleValue() / 12.0d) / 100.0d);
            // Future value of deposits made at the start of each month: ((1+r)^n - 1) / r × (1+r)
            // × P. With P = 1000, r = 0.01, n = 12: 0.126825 / 0.01 × 1.01 × 1000 ≈ 12809.33,
            // invested 12000, gain ≈ 809.33. At a 0% rate, where the formula is 0/0, it is the
            // amount invested.
            this.expectedAmount = this.monthlyRate.doubleValue() == 0.0d ? this.investedAmount : Double.valueOf(((Math.pow(this.monthlyRate.doubleValue() + 1.0d, this.periodMonths.doubleValue()) - 1.0d) * ((this.monthlyRate.doubleValue() + 1.0d) * this.monthlyAmount.doubleValue())) / this.monthlyRate.doubleValue());
            // Gain is the expected amount less the invested amount, so it is exactly zero whenever
            // the rate is zero.
            this.wealthGain = Double.valueOf(this.expectedAmount.doubleValue() - this.investedAmount.doubleValue());
            // All three results go through dataStore.formatRounded, with 2 as its second argument.
            this.expectedView.setText(this.dataStore.formatRounded(this.expectedAmount.doubleValue(), 2));
            this.investedView.setText(this.dataStore.formatRounded(this.investedAmount.doubleValue(), 2));
            this.gainView.setText(this.dataStore.formatRounded(this.wealthGain.doubleValue(), 2));
        } catch (Exception e) {
            // Parse failures such as a lone "." are printed, and the results are cleared as for an
            // empty input.
            System.out.println(e.getMessage());
            this.expectedView.setText("");
            this.investedView.setText("");
            this.gainView.setText("");
        }
    }

    /**
     * The amount is reparsed with Double.parseDouble, so an empty or non-numeric amount field
     * throws NumberFormatException here. The rate and period are copied as typed, and the three
     * results are whatever text calculate last left in the views.
     */
    public String buildSummary() {
        return new StringBuilder()
                .append("Monthly amount: ").append(this.dataStore.formatMaxFiveDecimals(Double.valueOf(Double.parseDouble(this.amountField.getText().toString()))))
                .append("\nExpected annual interest %: ").append(this.rateField.getText().toString()).append("%")
                .append("\nPeriod: ").append(this.periodField.getText().toString()).append(" years")
                .append("\nAmount invested:").append(this.investedView.getText().toString())
                .append("\nExpected amount:").append(this.expectedView.getText().toString())
                .append("\nWealth gain:").append(this.gainView.getText().toString())
                .toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onAttach runs before onCreate and onCreateView, so context is already set when
        // onCreateView builds NumberFormatter2 and InputHelper from it.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
