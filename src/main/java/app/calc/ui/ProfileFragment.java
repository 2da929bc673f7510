/*
 * Computes an equated monthly loan payment from the loan amount, the annual interest rate and a
 * tenure whose unit, years or months, is picked in a spinner. onCreateView binds the views and
 * attaches listener objects that receive this fragment. The spinner callback records the unit in
 * periodUnit, swaps the tenure limit and recalculates. calculate converts the tenure to months,
 * applies the annuity formula, shows monthly payment, total interest and total payment, and
 * installs click handlers that show a result in words. The options menu lists entries stored under
 * "LOAN_PROFILE" or, once a payment is shown, opens a dialog to save the current loan under a
 * note.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.adapters.HistoryAdapter;
import app.calculator.core.NumberToWordsHelper;
import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.util.ArrayList;
import java.util.HashMap;

public class ProfileFragment extends Fragment {

    public PrefsHelper themeHelper;

    /**
     * Resolved in onCreateView from the colour resource that themeHelper.getThemeColor names.
     */
    public int themeColor;
    public int[] digitIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};
    public InputHelper keyboard;
    public NumberFormatter2 dataStore;
    public EditText rateField;
    public EditText periodField;
    public TextView totalPayView;
    public TextView totalInterestView;
    public Button loanDetailButton;
    public TextView monthlyPayView;

    public View rootView;

    public Context context;

    /**
     * These hold the figures of the latest calculate pass, set in order as it derives them.
     */
    public Double annualRate = 0.0;
    public Double monthlyPayment = 0.0;

    public Double periodMonths = 0.0;
    public Double loanAmountValue = 0.0;
    public Double totalPayment = 0.0;
    /**
     * Unlike its neighbours it has no initial value, so it stays null until a calculate pass gets
     * past the monthly payment.
     */
    public Double totalInterestValue;
    public Double monthlyRate = 0.0;

    public ImageButton shareButton;
    public ImageButton copyButton;

    /**
     * periodUnit always holds one of these two strings. The spinner adapter lists them in this
     * order, so a selected position indexes this array directly, and the default "Years" is entry
     * 0.
     */
    public String[] periodOptions = {"Years", "Months"};

    public EditText loanAmountField;


    public ImageButton decrementButton;
    public ImageButton incrementButton;

    public Spinner periodSpinner;
    public String periodUnit = "Years";

    public LayoutInflater inflater;
    public ArrayList<String> unusedList = new ArrayList<>();

    /**
     * Loaded from dataStore.getHistory("LOAN_PROFILE") each time the list dialog opens, then
     * handed to a new HistoryAdapter.
     */
    public ArrayList<String> savedLoans;

    public HistoryAdapter historyAdapter;
    public ArrayList<HashMap> historyMaps;
    public ListView savedList;
    public EditText unusedInput;

    /**
     * Kept in fields rather than locals, and replaced each time the list dialog opens.
     */
    public View dialogView;

    public View customTitleView;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_loan, container, false);
        themeHelper = new PrefsHelper(context);
        dataStore = new NumberFormatter2(context);
        keyboard = new InputHelper(context);
        themeColor = getResources().getColor(themeHelper.getThemeColor());

        loanAmountField = rootView.findViewById(R.id.loan_amount);
        rateField = rootView.findViewById(R.id.rate_of_interest);
        periodField = rootView.findViewById(R.id.period);
        monthlyPayView = rootView.findViewById(R.id.monthly_pay);
        totalPayView = rootView.findViewById(R.id.total_pay);
        totalInterestView = rootView.findViewById(R.id.total_interest);
        loanDetailButton = rootView.findViewById(R.id.loan_detail);

        decrementButton = rootView.findViewById(R.id.btnDown);
        incrementButton = rootView.findViewById(R.id.btnUp);


        copyButton = rootView.findViewById(R.id.copy_discount_result);
        shareButton = rootView.findViewById(R.id.share_discount_result);

        periodSpinner = rootView.findViewById(R.id.period_option);


        // Runs on each selection. It records the unit, replaces the tenure field's filters with
        // the years or months limit from string resources, and recalculates so the shown results
        // follow the new unit.
        periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                periodUnit = periodOptions[position];
                if (periodUnit.equals("Years")) {
                    periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_years_max))});
                } else {
                    periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_months_max))});
                }
                calculate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        // simple_list_item_1 draws the closed spinner and simple_spinner_dropdown_item draws the
        // open list, both over periodOptions in order.
        ArrayAdapter<String> adp = new ArrayAdapter<String>(context,
                android.R.layout.simple_list_item_1, periodOptions);
        adp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(adp);

        // The amount and rate fields each get one MaxValueInputFilter from a limit string
        // resource. The tenure field's filter is set only by the spinner callback above.
        loanAmountField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.loan_amount_max))});
        rateField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.interest_rate_max))});

        // Input comes from the in-app keypad, so the system keyboard stays hidden
        loanAmountField.setShowSoftInputOnFocus(false);
        rateField.setShowSoftInputOnFocus(false);
        periodField.setShowSoftInputOnFocus(false);

        // All twelve keypad ids share one KeypadButtonListener, and the erase key gets separate
        // tap and long-press listeners.
        KeypadButtonListener numberButtonListener = new KeypadButtonListener(this);
        for (int i : digitIds) {
            rootView.findViewById(i).setOnClickListener(numberButtonListener);
        }
        rootView.findViewById(R.id.back).setOnClickListener(new BackspaceButtonListener(this));
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFieldLongListener(this));
        // The down and up arrows get two different classes, PaymentFieldFocusListener and
        // FocusNavListener.
        decrementButton.setOnClickListener(new PaymentFieldFocusListener(this));
        incrementButton.setOnClickListener(new FocusNavListener(this));
        rootView.findViewById(R.id.clearAll).setOnClickListener(new ClearFieldsListener(this));
        // Each field has a different watcher class: RecalcWatcher, ResultWatcher and InputWatcher.
        loanAmountField.addTextChangedListener(new RecalcWatcher(this));
        rateField.addTextChangedListener(new ResultWatcher(this));
        periodField.addTextChangedListener(new InputWatcher(this));
        loanDetailButton.setOnClickListener(new LoanDetailListener(this));
        copyButton.setOnClickListener(new CopyLoanListener(this));
        shareButton.setOnClickListener(new ShareLoanListener(this));
        // These two listeners stay only until the first calculate call. That call replaces them
        // with inline handlers and adds one for monthlyPayView.
        totalInterestView.setOnClickListener(new LoanTotalInterestToWordsListener(this));
        totalPayView.setOnClickListener(new LoanTotalPayToWordsListener(this));
        return rootView;
    }

    public void calculate() {
        // Each call installs fresh handlers on the three result views. A tap does nothing on an
        // empty view. Otherwise the shown text is read back through TextHelper.parseAmount and,
        // only when it is below Integer.MAX_VALUE, cast to long, which drops the fraction, so
        // 1234.56 is shown in words as 1234.
        monthlyPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextHelper.isEmptyText(monthlyPayView)) {
                    double doubleValue = TextHelper.parseAmount(monthlyPayView, dataStore);
                    if (doubleValue < Integer.MAX_VALUE)
                        new NumberToWordsHelper().showNumberInWords(context, (long) doubleValue);
                }
            }
        });
        totalInterestView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextHelper.isEmptyText(totalInterestView)) {
                    double doubleValue = TextHelper.parseAmount(totalInterestView, dataStore);
                    if (doubleValue < Integer.MAX_VALUE)
                        new NumberToWordsHelper().showNumberInWords(context, (long) doubleValue);
                }
            }
        });
        totalPayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextHelper.isEmptyText(totalPayView)) {
                    double doubleValue = TextHelper.parseAmount(totalPayView, dataStore);
                    if (doubleValue < Integer.MAX_VALUE)
                        new NumberToWordsHelper().showNumberInWords(context, (long) doubleValue);
                }
            }
        });
        try {
            // Only an exactly empty string counts as missing here; any other unparsable text
            // reaches Double.valueOf and the catch block.
            if (loanAmountField.getText().toString().isEmpty() ||
                    rateField.getText().toString().isEmpty() || periodField.getText().toString().isEmpty()) {
                monthlyPayView.setText("");
                totalInterestView.setText("");
                totalPayView.setText("");
                return;
            }
            loanAmountValue = Double.valueOf(loanAmountField.getText().toString());
            annualRate = Double.valueOf(rateField.getText().toString());

            // periodUnit decides the conversion: 5 in "Years" gives 60 months, while 5 in "Months"
            // stays 5.
            if (periodUnit.equals("Years")) {
                periodMonths = Double.valueOf(periodField.getText().toString()) * 12;
            } else {
                periodMonths = Double.valueOf(periodField.getText().toString());
            }

            // Dividing by 1200 is /12 for the month and /100 for the percent. With 100000 at 12%
            // for 12 months: r = 0.01, 1.01^12 ≈ 1.126825, payment = 100000 × 0.01 × 1.126825 /
            // 0.126825 ≈ 8884.88, total ≈ 106618.55, interest ≈ 6618.55.
            monthlyRate = annualRate / 1200;

            // Calculating the Monthly Payment; at a 0% rate, where the formula is 0/0, the amount
            // is repaid in equal parts.
            monthlyPayment = monthlyRate == 0 ? loanAmountValue / periodMonths : ((loanAmountValue * monthlyRate * Math.pow(1 + monthlyRate, periodMonths)) / (Math.pow(1 + monthlyRate, periodMonths) - 1));

            // Calculating total payment
            totalPayment = monthlyPayment * periodMonths;

            // Calculating Total interest payment
            totalInterestValue = totalPayment - loanAmountValue;

            // Output: monthly pay, total interest and total payment
            monthlyPayView.setText(dataStore.formatRounded(monthlyPayment, 2));
            // The figures go through dataStore.formatRounded with 2 as its second argument, so the
            // shown total may differ in the last digit from the shown payment times the months.
            totalInterestView.setText(dataStore.formatRounded(totalInterestValue, 2));
            totalPayView.setText(dataStore.formatRounded(totalPayment, 2));
        } catch (Exception e) {
            // A lone "." fails Double.valueOf, and a zero tenure leaves no figure to format; the
            // results are then cleared, as for an empty input.
            System.out.println(e.getMessage());
            monthlyPayView.setText("");
            totalInterestView.setText("");
            totalPayView.setText("");
        }
    }


    public String buildSummary() {
        // per repeats periodUnit for the label; anything other than "Years" prints as "Months".
        String per = periodUnit.equals("Years") ? "Years" : "Months";
        // The loan amount is reparsed with Double.valueOf, so an empty or non-numeric amount field
        // throws NumberFormatException. Rate and tenure are copied as typed, and the three results
        // are the text calculate last left in the views.
        return new StringBuilder()
                .append("Loan amount: ").append(dataStore.formatMaxFiveDecimals(Double.valueOf(loanAmountField.getText().toString())))
                .append("\nInterest % per year: ").append(rateField.getText().toString()).append("%")
                .append("\nTenure: ").append(periodField.getText().toString()).append(" ").append(per)
                .append("\nEMI: ").append(monthlyPayView.getText().toString())
                .append("\nTotal interest: ").append(totalInterestView.getText().toString())
                .append("\nTotal payment: ").append(totalPayView.getText().toString())
                .toString();
    }

    /**
     * Inflates a fresh custom_title layout without a parent, paints it in the theme colour and
     * sets its title text. The list dialog and the save dialog each build their own.
     */
    public View createTitleView(String title) {
        View customTitleView = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.custom_title, null);
        customTitleView.setBackgroundColor(this.context.getResources().getColor(themeHelper.getThemeColor()));
        TextView titleTextView = customTitleView.findViewById(R.id.dialogTitle);
        titleTextView.setText(title);
        return customTitleView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment never receives onCreateOptionsMenu, so the favourite_menu
        // items would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.favourite_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        AlertDialog.Builder builder;
        switch (item.getItemId()) {
            // Rebuilds the saved-loan list on every open: a new adapter over the current history,
            // an empty view for when it has no entries, and the title's delete button made
            // visible.
            case R.id.mnu_list_items:
                this.inflater = getLayoutInflater();
                builder = new AlertDialog.Builder(this.context);
                this.savedLoans = this.dataStore.getHistory("LOAN_PROFILE");
                this.dialogView = this.inflater.inflate(R.layout.list_view, null);
                this.savedList = (ListView) this.dialogView.findViewById(R.id.lv);
                this.savedList.setEmptyView(this.dialogView.findViewById(R.id.emptyList));
                this.historyAdapter = new HistoryAdapter(this.context, this.savedLoans);
                this.savedList.setAdapter(this.historyAdapter);
                builder.setView(this.dialogView);
                this.customTitleView = createTitleView("Loan Profiles");
                ((Button) this.customTitleView.findViewById(R.id.btnDelHis)).setVisibility(View.VISIBLE);
                builder.setCustomTitle(this.customTitleView);
                // The item-click and cancel listeners are attached after show, and each is handed
                // this dialog instance.
                AlertDialog mDialog = builder.create();
                mDialog.show();
                this.savedList.setOnItemClickListener(new SavedItemSelectListener(this, mDialog));
                this.dialogView.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissListener(this, mDialog));
                ((Button) this.customTitleView.findViewById(R.id.btnDelHis)).setOnClickListener(new ClearHistoryListener(this));
                break;
            case R.id.mnu_save_item:
                // An empty monthly payment view, as calculate leaves it for missing or unparsable
                // input, blocks saving with a toast.
                if (this.monthlyPayView.getText().toString().isEmpty())
                {
                    Toast.makeText(this.context,"Please enter required details",Toast.LENGTH_LONG).show();
                }
                else {
                    View view = View.inflate(this.context, R.layout.layout_popup_note, null);
                    builder = new AlertDialog.Builder(this.context);
                    EditText editText = (EditText) view.findViewById(R.id.editNote);
                    editText.setHint("e.g. Home Loan");
                    builder.setCustomTitle(createTitleView("Save Loan As"));
                    builder.setView(view);
                    // SaveLoanListener is given the note EditText along with this fragment.
                    builder.setPositiveButton("Save", new SaveLoanListener(this, editText));
                    builder.setNegativeButton("Cancel", new DialogCancelListener(this));
                    builder.create().show();
                }
                break;
        }
        return false;
    }
}
