/*
 * Computes compound interest from a principal, an annual rate and a term, and shows the interest
 * earned and the maturity amount. onAttach stores the context in c before onCreateView builds the
 * formatters, adapters, input filters and every button listener from it. Keypad buttons write into
 * the focused input through DigitKeyListener, focus buttons step between inputs, and each input
 * gets its own CompoundInterestWatcher. Choosing a period unit or compounding frequency updates
 * termUnit or compoundingFrequency and calls recalculate, which reads the three inputs and
 * rewrites both result views. buildShareText turns the current inputs and results into text.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class CompoundInterestFragment extends Fragment {

    /**
     * Context captured in onAttach; it is null until then, so nothing that uses it may run
     * earlier.
     */
    public Context c;
    public View view;
    public NumberFormatter2 dataStore;
    public InputHelper helper;

    /**
     * Ids of the twelve keypad buttons, which all share one DigitKeyListener.
     */
    public int[] digitButtons = {
            R.id.zero,
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine,
            R.id.double_zero,
            R.id.dot
    };
    public EditText focusedField;

    public EditText principalField, rateField, periodField;
    public TextView totalInterestText, maturityText;
    public ImageButton downButton, upButton, copyButton, shareButton;
    public Spinner periodSpinner, frequencySpinner;

    /**
     * Last parsed inputs; termYears is always in years, even when the term was typed in months.
     */
    public Double principal, rate, termYears;
    /**
     * Results of the last successful recalculate; interestAmount stays null until one completes.
     */
    public Double interestAmount, maturityAmount;

    /**
     * recalculate and the spinner listener compare against these exact strings, so renaming an
     * entry without its matching check or case breaks the calculation.
     */
    public String[] periodUnits = {"Years", "Months"};
    public String[] frequencyOptions = {"Compounding daily", "Compounding monthly", "Compounding quarterly", "Compounding half-yearly", "Compounding yearly"};
    public String termUnit = "Years";
    /**
     * Monthly compounding is the default until the spinner reports a selection.
     */
    public String compoundingFrequency = frequencyOptions[1];

    /**
     * The no-argument constructor zeroes the inputs and the maturity amount; a fragment needs one
     * so the platform can re-create it.
     */
    public CompoundInterestFragment() {
        this.principal = 0.0;
        this.rate = 0.0;
        this.termYears = 0.0;
        this.maturityAmount = 0.0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated without attaching it; the fragment manager adds the returned view
        // to container.
        view = inflater.inflate(R.layout.fragment_compound_interest, container, false);

        PreferenceManager.getDefaultSharedPreferences(c);
        dataStore = new NumberFormatter2(c);
        helper = new InputHelper(c);

        principalField = view.findViewById(R.id.principle_amount);
        rateField = view.findViewById(R.id.rate_of_interest);
        periodField = view.findViewById(R.id.period);
        maturityText = view.findViewById(R.id.maturity_amount);
        totalInterestText = view.findViewById(R.id.total_interest);
        downButton = view.findViewById(R.id.btnDown);
        upButton = view.findViewById(R.id.btnUp);
        copyButton = view.findViewById(R.id.copy_result);
        shareButton = view.findViewById(R.id.share_result);
        periodSpinner = view.findViewById(R.id.period_option);
        frequencySpinner = view.findViewById(R.id.interest_frequency);

        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
                // position indexes periodUnits because the spinner's adapter is built from that
                // same array.
                termUnit = periodUnits[position];

                // The allowed maximum depends on the chosen period unit
                if (termUnit.equals("Years")) {
                    // setFilters replaces the whole filter array, so switching units swaps the
                    // limit instead of stacking both.
                    periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_years_max))});
                } else {
                    periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_months_max))});
                }
                // Recomputes at once so the results match the new unit; for example, 18 entered as
                // months becomes 1.5 years.
                recalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        frequencySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View itemView, int position, long rowId) {
                // position indexes frequencyOptions, the array the frequency spinner's adapter
                // shows.
                compoundingFrequency = frequencyOptions[position];
                recalculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // This is the item layout for the closed spinner; the dropdown layout is set separately on
        // the next line.
        ArrayAdapter<String> periodAdapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, periodUnits);
        periodAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(periodAdapter);

        ArrayAdapter<String> frequencyAdapter = new ArrayAdapter<>(c, android.R.layout.simple_list_item_1, frequencyOptions);
        frequencyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        frequencySpinner.setAdapter(frequencyAdapter);


        // Each input is capped by a MaxValueInputFilter built from a string resource; periodField
        // gets its limit from the period spinner instead.
        principalField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.loan_amount_max))});
        rateField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.compound_interest_rate_max))});
        rateField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.compound_interest_rate_max))});

        // Input comes from the in-app keypad, so the soft keyboard stays hidden
        principalField.setShowSoftInputOnFocus(false);
        rateField.setShowSoftInputOnFocus(false);
        periodField.setShowSoftInputOnFocus(false);

        // One listener serves every digit key and decides from the current focus which input
        // receives the key.
        DigitKeyListener digitListener = new DigitKeyListener(this);
        for (int id : digitButtons) {
            view.findViewById(id).setOnClickListener(digitListener);
        }

        // A short press on back goes to BackspaceClickListener, and a long press goes to
        // ClearLongClickListener.
        view.findViewById(R.id.back).setOnClickListener(new BackspaceClickListener(this));
        view.findViewById(R.id.back).setOnLongClickListener(new ClearLongClickListener(this));

        // Down moves focus forward from principal to rate to period; up is handled by
        // FocusNextClick.
        downButton.setOnClickListener(new FocusAdvanceListener(this));
        upButton.setOnClickListener(new FocusNextClick(this));

        // Clears the three inputs and both result views in one click.
        view.findViewById(R.id.clearAll).setOnClickListener(v -> {
            principalField.setText("");
            rateField.setText("");
            periodField.setText("");
            totalInterestText.setText("");
            maturityText.setText("");
        });

        // Each input gets its own watcher instance over the same fragment.
        principalField.addTextChangedListener(new CompoundInterestWatcher(this));

        rateField.addTextChangedListener(new CompoundInterestWatcher(this));

        periodField.addTextChangedListener(new CompoundInterestWatcher(this));


        // Copy, share and taps on either result view each get their own listener bound to this
        // fragment.
        copyButton.setOnClickListener(new CopyCompoundInterestListener(this));

        shareButton.setOnClickListener(new ValidatedShareListener(this));

        maturityText.setOnClickListener(new CompoundMaturityToWordsListener(this));

        totalInterestText.setOnClickListener(new CompoundTotalInterestToWordsListener(this));

        return view;

    }

    /**
     * principalField must hold text that Double.valueOf can parse, or a NumberFormatException
     * reaches the caller. The rate and term are copied as typed, while the deposit goes through
     * formatMaxFiveDecimals.
     */
    public String buildShareText() {
        return "Deposit amount: " + dataStore.formatMaxFiveDecimals(Double.valueOf(principalField.getText().toString())) +
                "\nAnnual interest rate: " +
                rateField.getText().toString() +
                "%" +
                "\nInterest frequency: " +
                compoundingFrequency +
                "\nTerm: " +
                periodField.getText().toString() +
                " " +
                (!termUnit.equals("Years") ? "Months" : "Years") +
                "\nInterest earned:" +
                totalInterestText.getText().toString() +
                "\nMaturity amount:" +
                maturityText.getText().toString();
    }

    public void recalculate() {
        try {
            // Any empty input clears both results and stops here, so Double.valueOf never sees an
            // empty string.
            if (principalField.getText().toString().isEmpty() || rateField.getText().toString().isEmpty() || periodField.getText().toString().isEmpty()) {
                totalInterestText.setText("");
                maturityText.setText("");
                return;
            }

            // Text that still fails to parse, such as a lone dot, throws and is caught below,
            // leaving the previous results shown.
            principal = Double.valueOf(principalField.getText().toString());
            rate = Double.valueOf(rateField.getText().toString());
            // The term is always handled in years
            termYears = termUnit.equals("Years") ? Double.valueOf(periodField.getText().toString()) : Double.valueOf(periodField.getText().toString()) / 12;

            // Each compounding case computes principal times ((1 + rate/100/n) raised to termYears
            // times n, minus one), with n as 365, 12, 4, 2 or 1 periods a year.
            switch (compoundingFrequency) {
                case "Simple interest":
                    interestAmount = principal * Double.valueOf(rate / 100) * termYears;
                    maturityAmount = principal + interestAmount;
                    break;


                case "Compounding daily": {
                    interestAmount = principal * (Math.pow(1 + Double.valueOf(rate / 100 / 365), Double.valueOf(termYears * 365)) - 1);
                    maturityAmount = principal + interestAmount;
                    break;
                }

                case "Compounding monthly": {
                    // For example, 1000 at 12 percent for 1 year gives 1000 times (1.01^12 - 1):
                    // about 126.83 interest and 1126.83 at maturity.
                    interestAmount = principal * (Math.pow(1 + Double.valueOf(rate / 100 / 12), Double.valueOf(termYears * 12)) - 1);
                    maturityAmount = principal + interestAmount;
                    break;
                }

                case "Compounding quarterly": {
                    interestAmount = principal * (Math.pow(1 + Double.valueOf(rate / 100 / 4), Double.valueOf(termYears * 4)) - 1);
                    maturityAmount = principal + interestAmount;
                    break;
                }

                case "Compounding half-yearly": {
                    interestAmount = principal * (Math.pow(1 + Double.valueOf(rate / 100 / 2), Double.valueOf(termYears * 2)) - 1);
                    maturityAmount = principal + interestAmount;
                    break;
                }

                case "Compounding yearly": {
                    interestAmount = principal * (Math.pow(1 + Double.valueOf(rate / 100), termYears) - 1);
                    maturityAmount = principal + interestAmount;
                    break;
                }

            }

            // Both values are formatted by dataStore.formatRounded with an argument of 2 before
            // being shown.
            totalInterestText.setText(dataStore.formatRounded(interestAmount, 2));
            maturityText.setText(dataStore.formatRounded(maturityAmount, 2));


        } catch (Exception e) {
            // Exceptions are printed and not rethrown.
            System.out.println(e.getMessage());
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is kept for onCreateView, which runs after onAttach in the fragment
        // lifecycle.
        this.c = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
