/*
 * Computes the largest loan that a monthly payment can repay at a yearly rate over a term in
 * years, plus the total interest and the total paid, from three inputs typed on an on-screen
 * keypad. onCreateView inflates the layout, caps each input, hides the system keyboard and hands
 * this fragment to a set of listener objects, one text watcher per input. calculateLoan fills or
 * clears the three result views from the inputs, and buildSummaryText joins inputs and results
 * into plain text. onAttach must run before onCreateView, which reads the stored context.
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

import app.calculator.core.NumberToWordsHelper;
import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.util.ArrayList;
import java.util.HashMap;

public class LoanAffordabilityFragment extends Fragment {

    /**
     * Both helpers are built from the attached context in onCreateView.
     */
    public NumberFormatter2 formatter;
    public InputHelper keyboardHelper;

    public Context context;
    public View rootView;

    public EditText monthlyPaymentInput, rateInput, loanTermInput;
    public EditText focusedInput;
    public TextView maxLoanView, totalInterestView, totalPayView;
    public Button loanDetailButton;
    public ImageButton decreaseButton, increaseButton, copyButton, shareButton;

    /**
     * Values from the last calculation; totalInterest and totalPayment stay null until
     * calculateLoan first computes them.
     */
    public Double monthlyPayment = 0.0, annualRate = 0.0, monthlyRate = 0.0, termYears = 0.0, termMonths = 0.0, loanAmount = 0.0, totalInterest, totalPayment;
    public ArrayList<HashMap> historyEntries;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_loan_affordability, container, false);

        PreferenceManager.getDefaultSharedPreferences(context);
        formatter = new NumberFormatter2(context);
        keyboardHelper = new InputHelper(context);

        monthlyPaymentInput = rootView.findViewById(R.id.monthly_payment);
        rateInput = rootView.findViewById(R.id.rate_of_interest);
        loanTermInput = rootView.findViewById(R.id.loan_term);
        maxLoanView = rootView.findViewById(R.id.max_affordable_loan);
        totalInterestView = rootView.findViewById(R.id.total_interest);
        totalPayView = rootView.findViewById(R.id.total_pay);
        loanDetailButton = rootView.findViewById(R.id.loan_detail);
        decreaseButton = rootView.findViewById(R.id.btnDown);
        increaseButton = rootView.findViewById(R.id.btnUp);
        copyButton = rootView.findViewById(R.id.copy_discount_result);
        shareButton = rootView.findViewById(R.id.share_discount_result);

        // Each filter gets its upper bound as a string: 999999999 for the payment, 50 for the term
        // in years and 100 for the percent rate.
        monthlyPaymentInput.setFilters(new InputFilter[]{new MaxValueInputFilter("999999999")});
        loanTermInput.setFilters(new InputFilter[]{new MaxValueInputFilter("50")});
        rateInput.setFilters(new InputFilter[]{new MaxValueInputFilter("100")});

        // The system keyboard stays hidden on focus, so text arrives through the keypad buttons
        // wired below.
        monthlyPaymentInput.setShowSoftInputOnFocus(false);
        rateInput.setShowSoftInputOnFocus(false);
        loanTermInput.setShowSoftInputOnFocus(false);

        // One listener instance serves all twelve keypad buttons listed in digitButtonIds.
        final View.OnClickListener digitListener = new InsertFormulaListener(this);

        for (int id : digitButtonIds) rootView.findViewById(id).setOnClickListener(digitListener);
        rootView.findViewById(R.id.back).setOnClickListener(new LoanBackspaceListener(this));
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFocusedLongClick(this));
        decreaseButton.setOnClickListener(new FocusNextPairListener(this));
        increaseButton.setOnClickListener(new FocusSwitchListener(this));
        rootView.findViewById(R.id.clearAll).setOnClickListener(new ClearFieldsClickListener(this));
        // Each of the three inputs gets its own watcher instance.
        monthlyPaymentInput.addTextChangedListener(new AffordabilityWatcher(this));
        rateInput.addTextChangedListener(new AffordabilityWatcher(this));
        loanTermInput.addTextChangedListener(new AffordabilityWatcher(this));
        loanDetailButton.setOnClickListener(new ScheduleClickListener(this));
        copyButton.setOnClickListener(new TermValidateClickListener(this));
        shareButton.setOnClickListener(new SubmitValidationClickListener(this));
        maxLoanView.setOnClickListener(new AffordabilityMaxLoanToWordsListener(this));
        totalInterestView.setOnClickListener(new AffordabilityTotalInterestToWordsListener(this));
        totalPayView.setOnClickListener(new AffordabilityTotalPayToWordsListener(this));

        return rootView;

    }

    /**
     * The payment is parsed with Double.valueOf, so an empty or non-numeric payment input makes
     * this throw NumberFormatException; the rate and term are copied as typed, with "%" and "
     * years" added after them.
     */
    public String buildSummaryText() {
        StringBuilder msg = TextHelper.newBuilder("Max monthly payment: ");
        msg.append(formatter.formatMaxFiveDecimals((Double.valueOf(monthlyPaymentInput.getText().toString()))));
        msg.append("\nInterest % per year: ").append(rateInput.getText().toString()).append("%");
        msg.append("\nLoan term: ").append(loanTermInput.getText().toString()).append(" years");
        msg.append("\nMax affordable loan: ");
        TextHelper.appendText(maxLoanView, msg, "\nTotal interest: ");
        TextHelper.appendText(totalInterestView, msg, "\nTotal payment: ");
        msg.append(totalPayView.getText().toString());
        return msg.toString();
    }

    public void calculateLoan() {
        // Each call installs a new click listener on maxLoanView, which replaces the one set in
        // onCreateView; it spells the shown loan in words only below Integer.MAX_VALUE, e.g.
        // 11255.08 becomes 11255 after the cast to long.
        maxLoanView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                double eq = TextHelper.parseNumber(maxLoanView, formatter);
                if (eq < Integer.MAX_VALUE) {
                    NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
                    numberToWordsHelper.showNumberInWords(context, (long) eq);
                }
            }
        });
        try {
            // If any input is empty, all three results are cleared and nothing is computed.
            if (monthlyPaymentInput.getText().toString().isEmpty() || loanTermInput.getText().toString().isEmpty() || rateInput.getText().toString().isEmpty()) {
                maxLoanView.setText("");
                totalInterestView.setText("");
                totalPayView.setText("");
            } else {
                monthlyPayment = Double
                        .valueOf(monthlyPaymentInput.getText().toString());
                termYears = Double.valueOf(loanTermInput.getText().toString());
                annualRate = Double.valueOf(rateInput.getText().toString());
                // Term and rate are turned into monthly units, e.g. 5 years becomes 60 payments
                // and 6% a year becomes 0.005 a month.
                termMonths = termYears * 12;
                monthlyRate = annualRate / 100 / 12;

                // Present value of the payments: P((1+r)^n - 1) / (r(1+r)^n). For example, 1000 a
                // month at 12% for 1 year gives r = 0.01, n = 12, 1.01^12 ≈ 1.126825, and a loan
                // of about 11255.08. At a 0% rate, where the formula is 0/0, the loan is the sum
                // of the payments.
                loanAmount = monthlyRate == 0 ? monthlyPayment * termMonths
                        : (Math.pow(1 + monthlyRate, termMonths) - 1)
                        / (monthlyRate * Math.pow(1 + monthlyRate,
                        termMonths)) * monthlyPayment;

                // The total is payment times months, and interest is whatever is paid beyond the
                // loan, e.g. 12 payments of 1000 give 12000 and interest of about 744.92; at a 0%
                // rate the interest is 0.
                totalPayment = monthlyPayment * termMonths;
                totalInterest = totalPayment - loanAmount;

                // Only the displayed text is rounded to 2 decimals; the fields keep the unrounded
                // values.
                maxLoanView.setText(formatter.formatRounded(loanAmount, 2));
                totalInterestView.setText(formatter.formatRounded(totalInterest, 2));
                totalPayView.setText(formatter.formatRounded(totalPayment, 2));


            }

        } catch (Exception e1) {

            // A Double.valueOf failure (e.g. a lone ".") is printed, and the results are cleared as
            // for an empty input.
            System.out.println(e1.getMessage());
            maxLoanView.setText("");
            totalInterestView.setText("");
            totalPayView.setText("");
        }
    }


    /**
     * The context is stored here because onCreateView, which runs after attachment, builds the
     * formatter and the keyboard helper from it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }


    /**
     * Field initialisers run at construction, so this array is ready before onCreateView loops
     * over it.
     */
    public int[] digitButtonIds = new int[]{R.id.zero, R.id.one,
            R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
