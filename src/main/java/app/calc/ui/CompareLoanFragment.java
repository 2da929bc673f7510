/*
 * Shows a comparison of two loans. Each loan is given by amount, yearly interest rate and tenure
 * in months, and has result views for its EMI, total interest and total payment, with three more
 * views for the differences between the loans. onAttach stores the Context, and onCreateView later
 * hands it to the NumberFormatter2 and InputHelper it creates; the fragment lifecycle runs
 * onAttach before onCreateView, so the Context is set in time. onCreateView caps every input and
 * then wires the buttons and result views to listener classes, each of which receives this
 * fragment and works through its public fields. buildSummaryText turns the typed inputs and
 * displayed results into plain text.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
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
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class CompareLoanFragment extends Fragment {
    /**
     * Null until onAttach runs; the listeners read it through owner.context.
     */
    public Context context;
    public Button calculateButton;
    public NumberFormatter2 calculator;
    public Button resetButton;
    public InputHelper keyboardHelper;
    public EditText loanAmount1Edit;
    public EditText loanAmount2Edit;
    public EditText rate1Edit;
    public EditText rate2Edit;
    public EditText period1Edit;
    public EditText period2Edit;
    public ImageButton copyButton;
    public ImageButton shareButton;
    /**
     * The stored numbers start as boxed 0.0 rather than null, so reading one before anything
     * assigns it cannot fail on unboxing.
     */
    public Double loanAmount1Value = Double.valueOf(0.0d);
    public Double rate1Value = Double.valueOf(0.0d);
    public Double monthlyRate1Value = Double.valueOf(0.0d);
    public Double period1Value = Double.valueOf(0.0d);
    public Double monthlyPay1Value = Double.valueOf(0.0d);
    public Double totalPay1Value = Double.valueOf(0.0d);
    public Double totalInterest1Value = Double.valueOf(0.0d);
    public Double loanAmount2Value = Double.valueOf(0.0d);
    public Double rate2Value = Double.valueOf(0.0d);
    public Double monthlyRate2Value = Double.valueOf(0.0d);
    public Double period2Value = Double.valueOf(0.0d);
    public Double monthlyPay2Value = Double.valueOf(0.0d);
    public Double totalPay2Value = Double.valueOf(0.0d);
    public Double totalInterest2Value = Double.valueOf(0.0d);
    public Double emiDiffValue = Double.valueOf(0.0d);
    public Double totalPayDiffValue = Double.valueOf(0.0d);
    public Double totalInterestDiffValue = Double.valueOf(0.0d);
    public String loanAmount1Text = null;
    public String loanAmount2Text;
    public String rate1Text;
    public String rate2Text;
    public String period1Text;
    public TextView monthlyPay1View;
    public TextView monthlyPay2View;
    public TextView totalInterest1View;
    public TextView totalInterest2View;
    public TextView totalPay1View;
    public TextView totalPay2View;
    public TextView emiDiffView;
    public TextView totalInterestDiffView;
    public TextView totalPayDiffView;
    public String period2Text;
    public View rootView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View inflate = inflater.inflate(R.layout.fragment_compare_loan, container, false);
        this.rootView = inflate;
        PreferenceManager.getDefaultSharedPreferences(this.context);
        // Both helpers are built from the Context saved in onAttach, which is why they are created
        // here and not in a constructor.
        this.calculator = new NumberFormatter2(this.context);
        this.keyboardHelper = new InputHelper(this.context);
        this.loanAmount1Edit = (EditText) inflate.findViewById(R.id.loan_amount1);
        this.loanAmount2Edit = (EditText) inflate.findViewById(R.id.loan_amount2);
        this.rate1Edit = (EditText) inflate.findViewById(R.id.rate_of_interest1);
        this.rate2Edit = (EditText) inflate.findViewById(R.id.rate_of_interest2);
        this.period1Edit = (EditText) inflate.findViewById(R.id.period1);
        this.period2Edit = (EditText) inflate.findViewById(R.id.period2);
        this.monthlyPay1View = (TextView) inflate.findViewById(R.id.monthly_pay1);
        this.monthlyPay2View = (TextView) inflate.findViewById(R.id.monthly_pay2);
        this.totalInterest1View = (TextView) inflate.findViewById(R.id.total_interest1);
        this.totalInterest2View = (TextView) inflate.findViewById(R.id.total_interest2);
        this.totalPay1View = (TextView) inflate.findViewById(R.id.total_pay1);
        this.totalPay2View = (TextView) inflate.findViewById(R.id.total_pay2);
        this.emiDiffView = (TextView) inflate.findViewById(R.id.emi_diff);
        this.totalInterestDiffView = (TextView) inflate.findViewById(R.id.tot_interest_diff);
        this.totalPayDiffView = (TextView) inflate.findViewById(R.id.tot_pay_diff);
        // Each field gets an array holding only a MaxValueInputFilter, and setFilters replaces any
        // filters declared in the layout. The limit is read from a string resource: both loan
        // amounts share one resource, both rates another, and both periods the months limit.
        this.loanAmount1Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.loan_amount_max))});
        this.loanAmount2Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.loan_amount_max))});
        this.rate1Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.interest_rate_max))});
        this.rate2Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.interest_rate_max))});
        this.period1Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_months_max))});
        this.period2Edit.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_months_max))});
        this.calculateButton = (Button) inflate.findViewById(R.id.calculate);
        this.resetButton = (Button) inflate.findViewById(R.id.reset);
        this.copyButton = (ImageButton) inflate.findViewById(R.id.copy_result);
        this.shareButton = (ImageButton) inflate.findViewById(R.id.share_result);
        // Each listener keeps a reference to this fragment and reads its fields on click. Every
        // field those listeners might touch is assigned above, before any click can arrive.
        this.calculateButton.setOnClickListener(new CalculateClickListener2(this));
        this.resetButton.setOnClickListener(new ResetClickListener2(this));
        this.copyButton.setOnClickListener(new SendDetailsClickListener(this));
        this.shareButton.setOnClickListener(new ShareDetailsClickListener(this));
        // Each of the six result views gets its own tap listener;
        // CompareTotalInterest2ToWordsListener, for example, spells loan 2's total interest in
        // words.
        this.monthlyPay1View.setOnClickListener(new CompareMonthlyPay1ToWordsListener(this));
        this.totalInterest1View.setOnClickListener(new CompareTotalInterest1ToWordsListener(this));
        this.totalPay1View.setOnClickListener(new CompareTotalPay1ToWordsListener(this));
        this.monthlyPay2View.setOnClickListener(new CompareMonthlyPay2ToWordsListener(this));
        this.totalInterest2View.setOnClickListener(new CompareTotalInterest2ToWordsListener(this));
        this.totalPay2View.setOnClickListener(new CompareTotalPayListener(this));
        return inflate;
    }

    /**
     * Builds three blocks in order: loan 1, loan 2, then the differences, each closed by a dashed
     * rule. Both loan amount fields must hold text that Double.valueOf accepts; an empty or
     * non-numeric field throws NumberFormatException. The rate and tenure fields are copied
     * exactly as typed.
     */
    public String buildSummaryText() {
        StringBuilder stringBuilder = TextHelper.startBuilder("Loan 1: \n");
        stringBuilder.append("Loan amount: ").append(this.calculator.formatMaxFiveDecimals(Double.valueOf(this.loanAmount1Edit.getText().toString())));
        // With rate1 "9.5" and tenure "24", these two lines read "Interest % per year: 9.5%" and
        // "Tenure: 24 Months".
        stringBuilder.append("\n").append("Interest % per year: ").append(this.rate1Edit.getText().toString()).append("%");
        stringBuilder.append("\n").append("Tenure: ").append(this.period1Edit.getText().toString()).append(" Months");
        stringBuilder.append("\nEMI: ");
        // appendText receives the view read at this point and the label of the following entry.
        // The block's last value, totalPay1View, is appended directly with getText.
        TextHelper.appendText(this.monthlyPay1View, stringBuilder, "\nTotal interest: ");
        TextHelper.appendText(this.totalInterest1View, stringBuilder, "\nTotal payment: ");
        stringBuilder.append(this.totalPay1View.getText().toString());
        stringBuilder.append("\n-------------------------------------");
        stringBuilder.append("\nLoan 2: ");
        stringBuilder.append("\nLoan amount: ").append(this.calculator.formatMaxFiveDecimals(Double.valueOf(this.loanAmount2Edit.getText().toString())));
        stringBuilder.append("\nInterest % per year: ").append(this.rate2Edit.getText().toString()).append("%");
        stringBuilder.append("\nTenure: ").append(this.period2Edit.getText().toString()).append(" Months");
        stringBuilder.append("\nEMI: ");
        TextHelper.appendText(this.monthlyPay2View, stringBuilder, "\nTotal interest: ");
        TextHelper.appendText(this.totalInterest2View, stringBuilder, "\nTotal payment: ");
        stringBuilder.append(this.totalPay2View.getText().toString());
        stringBuilder.append("\n-------------------------------------");
        // The difference block has no heading of its own and reads the three difference views the
        // same way the loan blocks read theirs.
        stringBuilder.append("\nEMI difference: ");
        TextHelper.appendText(this.emiDiffView, stringBuilder, "\nTotal interest difference: ");
        TextHelper.appendText(this.totalInterestDiffView, stringBuilder, "\nTotal payment difference: ");
        stringBuilder.append(this.totalPayDiffView.getText().toString());
        stringBuilder.append("\n-------------------------------------");
        return stringBuilder.toString();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for onCreateView and for the listeners that read owner.context.
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
