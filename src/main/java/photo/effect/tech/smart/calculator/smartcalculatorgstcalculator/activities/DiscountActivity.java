/*
 * Runs a discount calculator screen with four fields: an original price, two discount percentages
 * and a tax percentage. They are typed through on-screen keypad buttons rather than the soft
 * keyboard. onCreate binds the views to public fields, caps each field with a MaxValueInputFilter,
 * and builds every click listener and text watcher with this activity as its argument. calculate()
 * reads all four fields, adds tax to the price, takes each discount as a share of that taxed
 * price, and shows the amount saved and the final price, or blanks both when the input is out of
 * range. buildSummary() joins the field texts and the shown results into a multi-line string.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.ClearDiscountListener;
import app.listeners.DiscountBackspaceClickListener;
import app.listeners.DiscountCopyListener;
import app.listeners.DiscountClearLongClickListener;
import app.listeners.DiscountKeypadClickListener;
import app.listeners.DiscountResultClickListener;
import app.listeners.DiscountShareListener;
import app.listeners.DiscountFinalPriceToWordsListener;
import app.listeners.DiscountFieldFocusClickListener;
import app.listeners.DiscountFocusPrevListener;
import app.listeners.Discount1TextWatcher;
import app.listeners.Discount2TextWatcher;
import app.listeners.OriginalPriceTextWatcher;
import app.listeners.TaxTextWatcher;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;

import app.util.TextHelper;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class DiscountActivity extends AppCompatActivity {

    /**
     * The input fields and result views are public and assigned in onCreate; calculate() and
     * buildSummary() read the views' current text each time they run instead of keeping a copy.
     */
    public EditText originalPriceInput, discount1Input, discount2Input, taxInput, spareInput;
    public TextView amountSavedView, finalPriceView;
    public ImageButton downButton, upButton,copyButton,shareButton;

    public InputHelper keypad;
    public NumberFormatter2 formatter;

    /**
     * These twelve keypad button ids all get one shared DiscountKeypadClickListener instance in
     * onCreate, so adding a key to the layout also needs its id added here.
     */
    public int[] digitButtonIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};

    /**
     * amountSaved and finalAmount start as null until calculate() assigns them. originalPrice is
     * re-read from its field on every calculate(), 0 when the field is empty.
     */
    public Double originalPrice = 0.0d, discount1Percent = 0.0d, discount2Percent = 0.0d, taxPercent = 0.0d,
            amountSaved, finalAmount;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        formatter = new NumberFormatter2(this);
        keypad = new InputHelper(this);
        setContentView(R.layout.activity_discount);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        originalPriceInput = findViewById(R.id.original_price);
        discount1Input = findViewById(R.id.discount1);
        discount2Input = findViewById(R.id.discount2);
        taxInput = findViewById(R.id.tax);
        amountSavedView = findViewById(R.id.amount_saved);
        finalPriceView = findViewById(R.id.final_price);
        downButton = findViewById(R.id.btnDown);
        upButton = findViewById(R.id.btnUp);
        copyButton = findViewById(R.id.copy_result);
        shareButton = findViewById(R.id.share_result);

        // Each field takes input only as far as its MaxValueInputFilter allows, and each filter's
        // limit comes from a string resource; both discount fields share the discount_max limit.
        originalPriceInput.setFilters(new InputFilter[]{
                new MaxValueInputFilter(getResources().getString(R.string.price_amount_max))});
        discount1Input.setFilters(new InputFilter[]{
                new MaxValueInputFilter(getResources().getString(R.string.discount_max))});
        discount2Input.setFilters(new InputFilter[]{
                new MaxValueInputFilter(getResources().getString(R.string.discount_max))});
        taxInput.setFilters(new InputFilter[]{
                new MaxValueInputFilter(getResources().getString(R.string.tax_max))});

        /** Disables soft keyboard */
        originalPriceInput.setShowSoftInputOnFocus(false);
        discount1Input.setShowSoftInputOnFocus(false);
        discount2Input.setShowSoftInputOnFocus(false);
        taxInput.setShowSoftInputOnFocus(false);

        keypad.moveCursorToEnd(originalPriceInput);

        /** Custom keypad click listener */
        DiscountKeypadClickListener digitsClickListener = new DiscountKeypadClickListener(this);
        for (int id : digitButtonIds) {
            findViewById(id).setOnClickListener(digitsClickListener);
        }

        /** Back button responds to both Click and LongClick events */
        findViewById(R.id.back).setOnClickListener(new DiscountBackspaceClickListener(this));
        findViewById(R.id.back).setOnLongClickListener(new DiscountClearLongClickListener(this));

        /** Down and up buttons, and the button which clears all the fields */
        downButton.setOnClickListener(new DiscountFieldFocusClickListener(this));
        upButton.setOnClickListener(new DiscountFocusPrevListener(this));
        findViewById(R.id.clearAll).setOnClickListener(new ClearDiscountListener(this));

        /** Text watchers for each edit view */
        originalPriceInput.addTextChangedListener(new OriginalPriceTextWatcher(this));
        discount1Input.addTextChangedListener(new Discount1TextWatcher(this));
        discount2Input.addTextChangedListener(new Discount2TextWatcher(this));
        taxInput.addTextChangedListener(new TaxTextWatcher(this));
        copyButton.setOnClickListener(new DiscountCopyListener(this));
        shareButton.setOnClickListener(new DiscountShareListener(this));
        amountSavedView.setOnClickListener(new DiscountResultClickListener(this));
        finalPriceView.setOnClickListener(new DiscountFinalPriceToWordsListener(this));

    }

    /** Customizing the elements in the toolbar for this activity */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar is handled as back; any other item returns false so the system can
        // process it.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return false;
    }

    /** Building the formatted text of the inputs and results */
    public String buildSummary() {
        String summary = TextHelper.startBuilder("Original price: ").append(originalPriceInput.getText().toString()).toString();

        StringBuilder builder;

        // With discount1 "10" and discount2 blank this gives "Discount: 10%"; with both filled it
        // gives "Discount1: 10%" and "Discount2: 5%" on separate lines.
        if (TextHelper.isBlank(discount1Input) || TextHelper.isBlank(discount2Input)) {
            /** if either one of the discount field is empty, then display only the other one */
            builder = TextHelper.append(summary, "\nDiscount: ");
            builder.append(TextHelper.isBlank(discount2Input) ? discount1Input.getText().toString() : discount2Input.getText().toString());
        } else {
            builder = TextHelper.append(summary, "\nDiscount1: ");
            builder.append(discount1Input.getText().toString());
            builder.append("%");
            builder.append("\nDiscount2: ").append(discount2Input.getText().toString());
        }
        // This percent sign serves both branches; in the two-discount branch it ends the Discount2
        // line, since the Discount1 sign was added above.
        builder.append("%");

        summary = builder.toString();

        // A tax line is added only when the tax field has text, so the summary has no tax line
        // otherwise.
        summary = !TextHelper.isBlank(taxInput) ? TextHelper.append(summary, "\nAdded Tax: ").append(taxInput.getText().toString()).append("%").toString()
                : summary;

        // The amount saved and final price are taken from the result views as shown, so the
        // summary matches the screen, including empty text after calculate() has cleared them.
        builder = TextHelper.append(summary, "\nAmount saved: ");
        TextHelper.appendView(amountSavedView, builder, "\nFinal price: ");
        summary = builder.append(finalPriceView.getText().toString()).toString();

        return summary;
    }

    /** Calculates and shows the formatted final price and amount saved */
    public void calculate() {
        try {
            // An empty price field counts as 0, while text such as a lone dot makes Double.valueOf
            // throw NumberFormatException, which the catch below handles.
            originalPrice = originalPriceInput.getText().toString().isEmpty() ? 0.0d : Double.valueOf(originalPriceInput.getText().toString());
            // Discount1 is read only when the price field also has text; otherwise it is set to 0
            // even if its own field is filled.
            if (!originalPriceInput.getText().toString().isEmpty() && !discount1Input.getText().toString().isEmpty()) {
                discount1Percent = Double.valueOf(discount1Input.getText().toString());
            } else {
                discount1Percent = 0.0d;
            }

            discount2Percent = discount2Input.getText().toString().isEmpty() ? 0.0d : Double.valueOf(discount2Input.getText().toString());

            taxPercent = taxInput.getText().toString().isEmpty() ? 0.0d : Double.valueOf(taxInput.getText().toString());

            // Tax is added before any discount, so both discounts apply to the taxed price: a
            // price of 200 with tax 10 becomes 220.
            if (taxPercent > 0) {
                originalPrice = originalPrice + ((originalPrice * taxPercent) / 100.0d);
            }

            // Both discounts are there, together at most 100
            if (discount1Percent > 0.0d && discount2Percent > 0.0d && (discount1Percent + discount2Percent) <= 100) {
                // Both discounts are taken from the same taxed price rather than one after the
                // other: 220 with discounts 10 and 5 gives 220 - 22 - 11 = 187, so 33 is saved.
                finalAmount = originalPrice - (originalPrice * discount1Percent) / 100.0d - (originalPrice * discount2Percent) /
                        100.0d;
            }
            // Only Discount1 is present
            else if (discount1Percent > 0.0d && discount1Percent < 100) {
                finalAmount = originalPrice - (originalPrice * discount1Percent) / 100.0d;
            }
            // Only Discount2 is present
            else if (discount2Percent > 0.0d && discount1Percent < 100) {
                finalAmount = originalPrice - (originalPrice * discount2Percent) / 100.0d;
            }
            // When no discount is present.
            else {
                // This branch is reached when no discount is above 0, and also whenever discount1
                // is 100 or more; the 0 set here then makes the check below blank both results.
                finalAmount = 0.0d;
            }

            // Error messages when discounts are not in valid ranges
            String errorText = discount1Percent > 100 ? "Discount1 should be less than 100" : discount2Percent > 100 ?
                    "Discount2 should be less than 100" : discount1Percent + discount2Percent > 100.0d ? "Discount1 + Discount2" +
                    " should be less than 100" : null;

            // When errors are there, then do the following:
            if (errorText != null) {
                Toast.makeText(this, errorText, Toast.LENGTH_LONG).show();
                amountSavedView.setText("");
                finalPriceView.setText("");
            }

            // When errors are there, or originalPrice <= 0 or finalAmount <= 0, no result is shown:
            if (errorText != null || originalPrice <= 0 || finalAmount <= 0) {
                amountSavedView.setText("");
                finalPriceView.setText("");
            } else {
                // amountSaved is assigned only on this path, so after a blanked result it still
                // holds the value from the last successful run.
                amountSaved = originalPrice - finalAmount;
                amountSavedView.setText(formatter.formatRounded(amountSaved, 2));
                finalPriceView.setText(formatter.formatRounded(finalAmount, 2));
            }
        } catch (NumberFormatException e) {
            System.out.println(e.getMessage());
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }

    }

}
