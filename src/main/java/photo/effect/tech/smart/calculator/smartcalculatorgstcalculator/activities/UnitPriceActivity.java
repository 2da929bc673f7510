/*
 * Compares up to four items by unit price. Each row has a price field and a quantity field, and
 * its output shows price divided by quantity rounded to two places. Both fields of every row get a
 * PriceTextWatcher that calls updateUnitPrice with that row's three view ids. updateUnitPrice
 * recomputes the row, then reads all outputs back and passes the leading filled ones to
 * highlightCheapest, which bolds the lowest and returns the summary line. Input comes from an
 * on-screen keypad instead of the soft keyboard, and separate listener objects are wired to the
 * keys, navigation buttons, reset, copy, share and the four item-name labels.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.listeners.ResetFieldsClickListener;
import app.listeners.UnitPriceBackspaceClickListener;
import app.listeners.UnitPriceCopyListener;
import app.listeners.UnitPriceClearLongClickListener;
import app.listeners.UnitPriceClickListener;
import app.listeners.UnitPriceShareListener;
import app.listeners.UnitPriceFocusNextListener;
import app.listeners.UnitPriceFocusPrevListener;
import app.listeners.UnitPriceKeypadListener;
import app.listeners.UnitPriceSlotAListener;
import app.listeners.UnitPriceSlotBListener;
import app.listeners.UnitPriceSlotCListener;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class UnitPriceActivity extends AppCompatActivity {

    /**
     * One price/quantity pair per item row, ordered to match the unit-price outputs and item-name
     * labels below.
     */
    public EditText priceOne, quantityOne, priceTwo, quantityTwo, priceThree, quantityThree, priceFour, quantityFour;
    /**
     * Row outputs and editable item labels. lowestUnitPriceView holds the summary from
     * highlightCheapest, or is empty when fewer than two leading rows have outputs.
     */
    public TextView unitPriceOne, unitPriceTwo, unitPriceThree, unitPriceFour, itemOneName, itemTwoName, itemThreeName, itemFourName, lowestUnitPriceView;
    /**
     * Tests text for blankness, strips grouping commas and rounds results for display.
     */
    public NumberFormatter2 numberHelper;

    public ImageButton leftButton, rightButton, copyButton, shareButton;
    public PrefsHelper dialogHelper;
    public InputHelper keyboardHelper;
    public View dialogTitleView;

    // Price and quantity input fields
    public int[] inputButtonIds = new int[]{
            R.id.price1, R.id.qty1,
            R.id.price2, R.id.qty2,
            R.id.price3, R.id.qty3,
            R.id.price4, R.id.qty4,
    };
    /**
     * The twelve keypad buttons that share one UnitPriceKeypadListener: ten digits, a double zero
     * and a decimal point.
     */
    public int[] keypadIds = new int[]{R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};

    /**
     * Outputs parsed by the last updateUnitPrice call that reached a comparison; its length is 2,
     * 3 or 4, matching how many leading rows were filled.
     */
    public Double[] unitPrices;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built first because the info dialog and editItemName take their title views from it.
        dialogHelper = new PrefsHelper(this);
        numberHelper = new NumberFormatter2(this);
        keyboardHelper = new InputHelper(this);

        // The layout must be set before the findViewById calls below, which need it to find any
        // views.
        setContentView(R.layout.activity_unit_price);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Text views
        priceOne = findViewById(R.id.price1);
        quantityOne = findViewById(R.id.qty1);
        unitPriceOne = findViewById(R.id.unit_price1);

        priceTwo = findViewById(R.id.price2);
        quantityTwo = findViewById(R.id.qty2);
        unitPriceTwo = findViewById(R.id.unit_price2);

        priceThree = findViewById(R.id.price3);
        quantityThree = findViewById(R.id.qty3);
        unitPriceThree = findViewById(R.id.unit_price3);

        priceFour = findViewById(R.id.price4);
        quantityFour = findViewById(R.id.qty4);
        unitPriceFour = findViewById(R.id.unit_price4);

        itemOneName = findViewById(R.id.item1);
        itemTwoName = findViewById(R.id.item2);
        itemThreeName = findViewById(R.id.item3);
        itemFourName = findViewById(R.id.item4);

        lowestUnitPriceView = findViewById(R.id.lowest_unit_price);

        // Navigation, copy and share buttons
        leftButton = findViewById(R.id.btnLeft);
        rightButton = findViewById(R.id.btnRight);
        copyButton = findViewById(R.id.copy_unit_price_result);
        shareButton = findViewById(R.id.share_unit_price_result);

        // Disable the soft keyboard for the input fields
        for (int id : inputButtonIds) {
            ((EditText) findViewById(id)).setShowSoftInputOnFocus(false);
        }

        // Attach click listener for keypad
        final UnitPriceKeypadListener keypadListener = new UnitPriceKeypadListener(this);

        // One listener instance serves all twelve keys; it receives this activity through its
        // constructor.
        for (int id : keypadIds) {
            findViewById(id).setOnClickListener(keypadListener);
        }

        // Set additional click listeners
        findViewById(R.id.back).setOnClickListener(new UnitPriceBackspaceClickListener(this));
        findViewById(R.id.back).setOnLongClickListener(new UnitPriceClearLongClickListener(this));
        // Both navigation listeners get this activity and 8, the number of input fields.
        int prevAndNextCount = inputButtonIds.length;
        rightButton.setOnClickListener(new UnitPriceFocusNextListener(this, prevAndNextCount));
        leftButton.setOnClickListener(new UnitPriceFocusPrevListener(this, prevAndNextCount));

        // Clear all
        findViewById(R.id.clearAll).setOnClickListener(new ResetFieldsClickListener(this));

        // Each item label gets its own listener class. The names these labels show appear in the
        // summary message and in the shared text.
        itemOneName.setOnClickListener(new UnitPriceClickListener(this));
        itemTwoName.setOnClickListener(new UnitPriceSlotAListener(this));
        itemThreeName.setOnClickListener(new UnitPriceSlotBListener(this));
        itemFourName.setOnClickListener(new UnitPriceSlotCListener(this));

        try {
            // A row's price and quantity fields get separate watcher instances bound to the same
            // three ids, so typing in either field recomputes that row.
            priceOne.addTextChangedListener(new PriceTextWatcher(priceOne.getId(), quantityOne.getId(), unitPriceOne.getId(), null));
            quantityOne.addTextChangedListener(new PriceTextWatcher(priceOne.getId(), quantityOne.getId(), unitPriceOne.getId(), null));

            priceTwo.addTextChangedListener(new PriceTextWatcher(priceTwo.getId(), quantityTwo.getId(), unitPriceTwo.getId(), null));
            quantityTwo.addTextChangedListener(new PriceTextWatcher(priceTwo.getId(), quantityTwo.getId(), unitPriceTwo.getId(), null));

            priceThree.addTextChangedListener(new PriceTextWatcher(priceThree.getId(), quantityThree.getId(), unitPriceThree.getId(), null));
            quantityThree.addTextChangedListener(new PriceTextWatcher(priceThree.getId(), quantityThree.getId(), unitPriceThree.getId(), null));

            priceFour.addTextChangedListener(new PriceTextWatcher(priceFour.getId(), quantityFour.getId(), unitPriceFour.getId(), null));
            quantityFour.addTextChangedListener(new PriceTextWatcher(priceFour.getId(), quantityFour.getId(), unitPriceFour.getId(), null));

        } catch (Exception e) {
            // Ignore
        }

        // Copy and share result
        copyButton.setOnClickListener(new UnitPriceCopyListener(this));
        shareButton.setOnClickListener(new UnitPriceShareListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.info_menu, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.mnu_info:
                // A fresh title view is built each time the info item is chosen and kept in
                // dialogTitleView.
                dialogTitleView = dialogHelper.createDialogTitle("Unit Price Calculator");
                new AlertDialog.Builder(this)
                        .setCustomTitle(dialogTitleView)
                        .setMessage(R.string.unit_price_info)
                        .setIcon(R.drawable.back)
                        .setPositiveButton("Ok", null).show();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return false;
        }
    }

    /**
     * Connects one input field to updateUnitPrice for its row; only afterTextChanged does any
     * work.
     */
    public class PriceTextWatcher implements TextWatcher {

        public int priceId, quantityId, unitPriceId;

        public PriceTextWatcher(int priceId, int quantityId, int unitPriceId, UnitPriceKeypadListener keypadListener) {
            this.priceId = priceId;
            this.quantityId = quantityId;
            this.unitPriceId = unitPriceId;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // A NumberFormatException, for example from a lone "." that Double.valueOf cannot
            // parse, ends this update quietly, and every step after the failing parse is skipped.
            try {
                updateUnitPrice(priceId, quantityId, unitPriceId);
            } catch (NumberFormatException e) {
                return;
            }
        }
    }

    /**
     * Recomputes the unit price of one item and refreshes the
     * cheapest-item summary.
     *
     * @param priceId     id of price view
     * @param quantityId  id of quantity view
     * @param unitPriceId id of output view
     */
    public void updateUnitPrice(int priceId, int quantityId, int unitPriceId) {
        // Views are looked up by id on each call, so this one method serves all four rows.
        EditText priceView = findViewById(priceId);
        EditText quantityView = findViewById(quantityId);

        TextView unitPriceView = findViewById(unitPriceId);

        String priceStr = priceView.getText().toString();
        String quantityStr = quantityView.getText().toString();
        // Recomputes only while one of this row's fields has focus, so text set into a row with
        // neither field focused leaves its output untouched. Both fields must be filled.
        if (priceView.hasFocus() && !numberHelper.isBlank(priceStr) && !numberHelper.isBlank(quantityStr) || quantityView.hasFocus() && !(numberHelper.isBlank(priceStr) || numberHelper.isBlank(quantityStr))) {
            // Example: price "12" and quantity "4" give 12 / 4 = 3.0, which is passed to
            // formatRounded with 2 digits. Because this is double division, quantity "0" gives
            // Infinity, or NaN when the price is also 0, instead of throwing.
            Double unitPrice = Double.valueOf(priceStr) / Double.valueOf(quantityStr);
            unitPriceView.setText(numberHelper.formatRounded(unitPrice, 2));
        } else if (priceView.hasFocus() && numberHelper.isBlank(priceStr) || quantityView.hasFocus() && numberHelper.isBlank(quantityStr)) {
            unitPriceView.setText("");
        }


        // Only a filled run starting at item 1 is compared: items 1–4, 1–3 or 1–2. If item 3 is
        // blank, item 4 is left out even when it is filled. With fewer than two leading items the
        // summary is cleared. The outputs are parsed back without their grouping commas, with
        // Double.valueOf, so a NumberFormatException here ends the update and is dropped by the
        // watcher.
        if (!numberHelper.isBlank(unitPriceOne.getText().toString()) && !numberHelper.isBlank(unitPriceTwo.getText().toString()) && !numberHelper.isBlank(unitPriceThree.getText().toString()) && !numberHelper.isBlank(unitPriceFour.getText().toString())) {
            unitPrices = new Double[4];
            unitPrices[0] = Double.valueOf(numberHelper.stripCommas(unitPriceOne.getText().toString()));
            unitPrices[1] = Double.valueOf(numberHelper.stripCommas(unitPriceTwo.getText().toString()));
            unitPrices[2] = Double.valueOf(numberHelper.stripCommas(unitPriceThree.getText().toString()));
            unitPrices[3] = Double.valueOf(numberHelper.stripCommas(unitPriceFour.getText().toString()));
            lowestUnitPriceView.setText(highlightCheapest(unitPrices));
        } else if (!numberHelper.isBlank(unitPriceOne.getText().toString()) && !numberHelper.isBlank(unitPriceTwo.getText().toString()) && !numberHelper.isBlank(unitPriceThree.getText().toString())) {
            unitPrices = new Double[3];
            unitPrices[0] = Double.valueOf(numberHelper.stripCommas(unitPriceOne.getText().toString()));
            unitPrices[1] = Double.valueOf(numberHelper.stripCommas(unitPriceTwo.getText().toString()));
            unitPrices[2] = Double.valueOf(numberHelper.stripCommas(unitPriceThree.getText().toString()));
            lowestUnitPriceView.setText(highlightCheapest(unitPrices));
        } else if (!numberHelper.isBlank(unitPriceOne.getText().toString()) && !numberHelper.isBlank(unitPriceTwo.getText().toString())) {
            System.out.println("in two");
            unitPrices = new Double[2];
            unitPrices[0] = Double.valueOf(numberHelper.stripCommas(unitPriceOne.getText().toString()));
            unitPrices[1] = Double.valueOf(numberHelper.stripCommas(unitPriceTwo.getText().toString()));
            lowestUnitPriceView.setText(highlightCheapest(unitPrices));
        } else {
            System.out.println("in else");
            // Clearing the summary leaves in place any bold typeface set by an earlier
            // highlightCheapest call.
            lowestUnitPriceView.setText("");
        }

    }

    /**
     * Helper method to compute the cheapest unit price
     * Also makes the cheapest unit price bold and the others normal.
     *
     * @param unitPrices : double array containing the unit prices of all items.
     * @return message naming the cheapest item
     */
    public String highlightCheapest(Double[] unitPrices) {
        // Item 1 starts as the best and is replaced only by a strictly lower price, so ties go to
        // the earlier item. For [2.5, 2.0, 2.0], position ends at 1 and the message uses item 2's
        // label. All four names are read, but only indexes below unitPrices.length are visited.
        double cheapest = unitPrices[0];
        int position = 0;
        String cheapestItem = itemOneName.getText().toString() + " is cheaper!";
        String[] itemNameArr = new String[]{
                itemOneName.getText().toString(),
                itemTwoName.getText().toString(),
                itemThreeName.getText().toString(),
                itemFourName.getText().toString()
        };

        // Compute cheapest item and assign to cheapest item value
        for (int i = 0; i < unitPrices.length; i++) {
            if (unitPrices[i] < cheapest) {
                cheapest = unitPrices[i];
                position = i;
                cheapestItem = itemNameArr[i] + " is cheaper!";
            }
        }

        // Exactly one output is bolded and the other three are set to normal, including rows left
        // out of the comparison.
        if (position == 0) {
            unitPriceOne.setTypeface(null, Typeface.BOLD);

            unitPriceTwo.setTypeface(null, Typeface.NORMAL);
            unitPriceThree.setTypeface(null, Typeface.NORMAL);
            unitPriceFour.setTypeface(null, Typeface.NORMAL);
        } else if (position == 1) {
            unitPriceTwo.setTypeface(null, Typeface.BOLD);

            unitPriceOne.setTypeface(null, Typeface.NORMAL);
            unitPriceThree.setTypeface(null, Typeface.NORMAL);
            unitPriceFour.setTypeface(null, Typeface.NORMAL);
        } else if (position == 2) {
            unitPriceThree.setTypeface(null, Typeface.BOLD);

            unitPriceOne.setTypeface(null, Typeface.NORMAL);
            unitPriceTwo.setTypeface(null, Typeface.NORMAL);
            unitPriceFour.setTypeface(null, Typeface.NORMAL);
        } else if (position == 3) {
            unitPriceFour.setTypeface(null, Typeface.BOLD);

            unitPriceOne.setTypeface(null, Typeface.NORMAL);
            unitPriceTwo.setTypeface(null, Typeface.NORMAL);
            unitPriceThree.setTypeface(null, Typeface.NORMAL);
        }

        return cheapestItem;
    }

    /**
     * Helper method to build and return the string for text sharing
     * i.e. share/copy
     *
     * @return string with price and quantity and unit price
     */
    public String buildShareText() {
        StringBuilder unitPriceText = new StringBuilder("");

        // A row is included only when its output text is non-empty, and its price and quantity
        // text is copied as typed. With items 1 and 2 filled, the result is two four-line blocks,
        // each followed by a blank line, then the summary.
        if (!unitPriceOne.getText().toString().isEmpty()) {
            unitPriceText.append(itemOneName.getText().toString()).append("\n")
                    .append("Price: ");
            unitPriceText.append(priceOne.getText().toString()).append("\nQuantity: ");
            unitPriceText.append(quantityOne.getText().toString()).append("\nUnit Price: ");
            unitPriceText.append(unitPriceOne.getText().toString()).append("\n\n");
        }

        if (!unitPriceTwo.getText().toString().isEmpty()) {
            unitPriceText.append(itemTwoName.getText().toString()).append("\n")
                    .append("Price: ");
            unitPriceText.append(priceTwo.getText().toString()).append("\nQuantity: ");
            unitPriceText.append(quantityTwo.getText().toString()).append("\nUnit Price: ");
            unitPriceText.append(unitPriceTwo.getText().toString()).append("\n\n");
        }

        if (!unitPriceThree.getText().toString().isEmpty()) {
            unitPriceText.append(itemThreeName.getText().toString()).append("\n")
                    .append("Price: ");
            unitPriceText.append(priceThree.getText().toString()).append("\nQuantity: ");
            unitPriceText.append(quantityThree.getText().toString()).append("\nUnit Price: ");
            unitPriceText.append(unitPriceThree.getText().toString()).append("\n\n");
        }

        if (!unitPriceFour.getText().toString().isEmpty()) {
            unitPriceText.append(itemFourName.getText().toString()).append("\n")
                    .append("Price: ");
            unitPriceText.append(priceFour.getText().toString()).append("\nQuantity: ");
            unitPriceText.append(quantityFour.getText().toString()).append("\nUnit Price: ");
            unitPriceText.append(unitPriceFour.getText().toString()).append("\n\n");
        }

        // The summary is appended even when empty, so with no filled rows the result is an empty
        // string.
        unitPriceText.append(lowestUnitPriceView.getText().toString());

        return unitPriceText.toString();
    }

    /**
     * Shows a dialog for editing an item's name.
     *
     * @param nameView view showing the item name
     */
    public void editItemName(final TextView nameView) {
        // The dialog body is inflated from layout_item_note. Save copies the typed text into the
        // given label, even when the text is empty, and both buttons close the dialog with cancel.
        final View addView = View.inflate(this, R.layout.layout_item_note, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final EditText itemNameInput = addView.findViewById(R.id.item_name);
        builder.setCustomTitle(dialogHelper.createDialogTitle("Item Name"));
        builder.setView(addView);
        itemNameInput.requestFocus();
        builder.setPositiveButton(
                "SAVE NOTE",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked the save button

                        nameView.setText(itemNameInput.getText().toString());
                        dialog.cancel();


                    }
                });

        builder.setNegativeButton(
                "Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

}
