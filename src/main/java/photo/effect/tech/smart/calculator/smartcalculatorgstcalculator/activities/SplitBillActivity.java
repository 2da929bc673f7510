package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.SplitBillBackspaceListener;
import app.listeners.SplitBillShareListener;
import app.listeners.SplitBillCopyListener;
import app.listeners.SplitBillClearListener;
import app.listeners.SplitBillPerPersonToWordsListener;
import app.listeners.SplitBillFocusNextListener;
import app.listeners.SplitBillFocusPrevListener;
import app.listeners.SplitBillLongClearListener;
import app.listeners.SplitBillKeypadListener;
import app.listeners.SplitBillTotalToWordsListener;
import app.listeners.SplitBillTextWatcher;
import app.listeners.TipPercentWatcher;
import app.listeners.TipAmountWatcher;
import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Split bill screen: a bill amount, the number of people and a tip (as a percentage or as an
 * amount) are typed on an on-screen keypad. calculate() fills finalAmountView and
 * amountPerPersonView from them.
 */
public class SplitBillActivity extends AppCompatActivity {

    public EditText billAmountInput, noOfPeopleInput, tipPercentInput, tipAmountInput, extraAmountInput;
    public TextView finalAmountView, amountPerPersonView;
    public ImageButton downButton, upButton, copyButton, shareButton;

    public InputHelper numericKeypad;
    public NumberFormatter2 calculatorHelper;

    public int[] digitButtonIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};

    /** Written by the bill, tip percent and tip amount watchers. */
    public Double billAmount = 0.0d, tipPercentValue = 0.0d, tipAmount = 0.0d;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        calculatorHelper = new NumberFormatter2(this);
        numericKeypad = new InputHelper(this);
        setContentView(R.layout.activity_split_bill);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        billAmountInput = findViewById(R.id.bill_amount);
        noOfPeopleInput = findViewById(R.id.no_of_people);
        tipPercentInput = findViewById(R.id.tip_percent);
        tipAmountInput = findViewById(R.id.tip_amount);
        finalAmountView = findViewById(R.id.final_amount);
        amountPerPersonView = findViewById(R.id.amount_per_person);
        downButton = findViewById(R.id.btnDown);
        upButton = findViewById(R.id.btnUp);
        copyButton = findViewById(R.id.copy_result);
        shareButton = findViewById(R.id.share_result);

        /** Disables soft keyboard */
        billAmountInput.setShowSoftInputOnFocus(false);
        noOfPeopleInput.setShowSoftInputOnFocus(false);
        tipPercentInput.setShowSoftInputOnFocus(false);
        tipAmountInput.setShowSoftInputOnFocus(false);

        numericKeypad.moveCursorToEnd(billAmountInput);

        /** Custom keypad click listener */
        SplitBillKeypadListener digitsClickListener = new SplitBillKeypadListener(this);
        for (int id : digitButtonIds) {
            findViewById(id).setOnClickListener(digitsClickListener);
        }

        /** Back button responds to both Click and LongClick events */
        findViewById(R.id.back).setOnClickListener(new SplitBillBackspaceListener(this));
        findViewById(R.id.back).setOnLongClickListener(new SplitBillLongClearListener(this));

        /** Down and up buttons, and the button which clears all the fields */
        downButton.setOnClickListener(new SplitBillFocusNextListener(this));
        upButton.setOnClickListener(new SplitBillFocusPrevListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new SplitBillClearListener(this));

        /** Text watchers for each edit view */
        billAmountInput.addTextChangedListener(new SplitBillTextWatcher(this));
        noOfPeopleInput.addTextChangedListener(new SplitBillTextWatcher(this));
        tipPercentInput.addTextChangedListener(new TipPercentWatcher(this));
        tipAmountInput.addTextChangedListener(new TipAmountWatcher(this));
        copyButton.setOnClickListener(new SplitBillCopyListener(this));
        shareButton.setOnClickListener(new SplitBillShareListener(this));
        amountPerPersonView.setOnClickListener(new SplitBillPerPersonToWordsListener(this));
        finalAmountView.setOnClickListener(new SplitBillTotalToWordsListener(this));
    }

    /** Customizing the elements in the toolbar for this activity */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    /** Building the formatted text of the inputs and results */
    public String getSummaryText() {
        StringBuilder builder = new StringBuilder("Bill amount: ").append(billAmountInput.getText().toString());
        builder.append("\nNo of people: ").append(noOfPeopleInput.getText().toString());
        if (!tipPercentInput.getText().toString().isEmpty()) {
            builder.append("\nTip: ").append(tipPercentInput.getText().toString()).append("%");
        }
        if (!tipAmountInput.getText().toString().isEmpty()) {
            builder.append("\nTip amount: ").append(tipAmountInput.getText().toString());
        }
        builder.append("\nTotal amount: ").append(finalAmountView.getText().toString());
        builder.append("\nAmount per person: ").append(amountPerPersonView.getText().toString());
        return builder.toString();
    }

    /** Calculates and shows the formatted final amount and amount per person */
    public void calculate() {
        // Runs after every edit, even with empty fields. Text such as "." typed alone throws and
        // is caught below, and the result views then keep whatever they showed before.
        try {
            // The tip is read from its field, not from tipAmount, which is not reset when the tip
            // fields are cleared. Empty fields count as 0.
            Double bill = billAmountInput.getText().toString().isEmpty() ? 0.0d : Double.valueOf(billAmountInput.getText().toString());
            Double people = noOfPeopleInput.getText().toString().isEmpty() ? 0.0d : Double.valueOf(noOfPeopleInput.getText().toString());
            Double tip = tipAmountInput.getText().toString().isEmpty() ? 0.0d
                    : Double.valueOf(calculatorHelper.stripCommas(tipAmountInput.getText().toString()));

            if (bill <= 0) {
                finalAmountView.setText("");
                amountPerPersonView.setText("");
                return;
            }

            // Example: bill 200 and tip 30 give 230; for 4 people that is 57.5 each.
            Double finalAmount = bill + tip;
            finalAmountView.setText(calculatorHelper.formatRounded(finalAmount, 2));
            amountPerPersonView.setText(people > 0 ? calculatorHelper.formatRounded(finalAmount / people, 2) : "");
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

}
