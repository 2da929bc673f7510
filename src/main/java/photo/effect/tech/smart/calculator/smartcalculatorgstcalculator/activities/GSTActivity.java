/*
 * Runs a tax calculator screen in one of three modes, Sales Tax, VAT or GST, chosen from a stored
 * setting; any other value is handled as GST. onCreate reads the mode, the theme colour and five
 * saved rates, then labels ten rate buttons, five that add tax and five that remove it. It also
 * hands each keypad, rate, cess, equals, backspace and clear button to a listener object built
 * with this activity. calculate fills the CGST, SGST, tax and total rows from an amount and a
 * signed rate, and records the rate in currentRate, which the cess dialog later reuses to rebuild
 * the pre-tax amount. The cess dialog moves the tax row into the SGST row, so its results depend
 * on what calculate or an earlier cess call left in those views. The options menu opens a history
 * list or a rate editor, or shares text built from the same rows.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import app.adapters.HistoryAdapter;
import app.ads.NativeBannerAdLoader;
import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.listeners.GstKeypadListener;
import app.listeners.GstKeypadClickListener;
import app.listeners.GstCessButtonListener;
import app.listeners.GstSaveHistoryListener;
import app.listeners.GstRateButtonListener;
import app.listeners.GstTotalToWordsListener;
import app.listeners.GstAmountTextWatcher;
import app.listeners.GstBackspaceListener;
import app.listeners.GstLongClearListener;
import app.listeners.GstClearListener;
import app.listeners.GstHistoryItemClickListener;
import app.listeners.GstItemLongClickListener;
import app.listeners.GstDismissListener;
import app.listeners.GstHistoryClearListener;
import app.listeners.GstTaxRateDialogListener;
import app.listeners.GstDialogCancelListener;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Nearly all state sits in public fields, so the listener objects given this activity in their
 * constructors can read and change it directly.
 */
public class GSTActivity extends AppCompatActivity {
    public InputHelper displayHelper;
    public EditText amountInput;
    public View dialogView; // inflated dialog content view
    public TextView cgstLabel;  // label view
    public TextView cgstValue;  // value view
    public TextView sgstLabel;  // label view
    public TextView sgstValue;  // value view
    public TextView gstLabel;   // label view
    public TextView gstValue;   // value view
    public TextView totalLabel; // label view
    public TextView totalValue; // value view
    public int defaultButtonColor; // default rate button background color
    public int highlightColor; // background color for selected rate button
    public Button cessButton;
    /**
     * Amount parsed from the input by the tax and cess dialog handlers; each handler overwrites it
     * before using it.
     */
    public Double amount;
    /**
     * Rate last applied by calculate, always stored as a positive magnitude, so a -18 button
     * records 18. It stays null until calculate first succeeds, and the cess handlers unbox it
     * when the shown tax was removed; a null there throws and is caught.
     */
    public Double currentRate;
    public int selectedMenuId;
    public LayoutInflater inflater;
    public AlertDialog.Builder historyDialogBuilder;
    public ListView historyList;
    public View titleView; // custom dialog title view
    public AlertDialog historyDialog;
    public ArrayList<String> historyItems;
    public HistoryAdapter historyAdapter;
    /**
     * Built on the first menu selection and then kept, so later menu taps reuse the same listener;
     * it only dismisses the dialog it is attached to.
     */
    public DialogInterface.OnClickListener dismissListener;
    public AlertDialog.Builder settingsDialogBuilder;
    public AlertDialog settingsDialog;
    public NumberFormatter2 calculatorHelper;
    /**
     * Pattern 0.# prints at most one decimal place and drops a trailing zero, so a rate of 18
     * shows as 18 and a half rate of 2.5 as 2.5.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.#");
    public PrefsHelper settingsManager;
    /**
     * Mode string read in onCreate; it must be set before loadRates runs, since loadRates branches
     * on it.
     */
    public String taxType;
    public ArrayList<String> stringList = new ArrayList<>();

    /**
     * Rate-adding buttons in the same order as the five stored rates, so index 0 shows rate1.
     */
    public int[] gstRateButtonIds =
        {
            R.id.per3, R.id.per5, R.id.per12, R.id.per18, R.id.per28
    };

    /**
     * Both button sets together, used to set or reset every rate button's background in one pass.
     */
    public int[] allRateButtonIds =
        {
            R.id.per3, R.id.per5, R.id.per12, R.id.per18, R.id.per28,
            R.id.neg_per3, R.id.neg_per5, R.id.neg_per12, R.id.neg_per18, R.id.neg_per28
    };

    /**
     * Rate-removing buttons, labelled from the same five rates but with a minus sign.
     */
    public int[] negativeRateButtonIds =
        {
            R.id.neg_per3, R.id.neg_per5, R.id.neg_per12, R.id.neg_per18, R.id.neg_per28
    };


    /**
     * Keypad digits, including a double-zero key; all of them share one listener instance.
     */
    public int[] digitButtonIds =
        {
            R.id.zero, R.id.double_zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine

    };

    /**
     * Arithmetic keys plus the decimal point, which share a second listener instance.
     */
    public int[] operatorButtonIds =
        {
            R.id.add, R.id.sub, R.id.mul, R.id.div, R.id.dot
    };


    /**
     * Initialize activity
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The helpers are built before setContentView, because the theme colour and tax mode read
        // below come from settingsManager.
        settingsManager = new PrefsHelper(this);
        calculatorHelper = new NumberFormatter2(this);
        displayHelper = new InputHelper(this);
        setContentView(R.layout.activity_gst);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);

        // Load the banner ad into its container
        NativeBannerAdLoader adLoader = new NativeBannerAdLoader();
        // The loader receives the application context rather than the activity and fills the
        // banner container defined in the layout.
        adLoader.loadBannerAd(getApplicationContext(), nativeAdLayout);

        // Configure the action bar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The theme colour becomes the idle background of every rate button and of each dialog
        // title built by createTitleView.
        defaultButtonColor = getResources().getColor(settingsManager.getThemeColor());  // default rate button background color
        String theme = settingsManager.preferences.getString("theme", "Default");
        switch (theme) {
            // The default label falls through into the Default case, so an unknown theme name gets
            // the same teal highlight as Default.
            default:
            case "Default":
                highlightColor = getResources().getColor(R.color.colorOperatorTealEquals);
                break;
            case "Grey":
                highlightColor = getResources().getColor(R.color.colorOperatorGreyEquals);
                break;
            case "Blue":
                highlightColor = getResources().getColor(R.color.colorOperatorBlueEquals);
                break;
            case "Indigo":
                highlightColor = getResources().getColor(R.color.colorOperatorIndigoEquals);
                break;
            case "Bermuda":
                highlightColor = getResources().getColor(R.color.colorOperatorBermudaEquals);
                break;
            case "Red":
                highlightColor = getResources().getColor(R.color.colorOperatorRedEquals);
                break;
            case "Purple":
                highlightColor = getResources().getColor(R.color.colorOperatorPurpleEquals);
                break;
            case "Orange":
                highlightColor = getResources().getColor(R.color.colorOperatorOrangeEquals);
                break;
        }

        // Exact string matches decide the mode; anything other than Sales Tax or VAT takes the GST
        // title and the Cess % label.
        taxType = settingsManager.getTaxCalculatorName();
        // change cess button label if tax calculator type is sales tax or vat
        cessButton = findViewById(R.id.cess_per);
        if (taxType.equals("Sales Tax")) {
            getSupportActionBar().setTitle("Sales Tax Calculator");
            cessButton.setText("Custom %");
        } else if (taxType.equals("VAT")) {
            getSupportActionBar().setTitle("VAT Calculator");
            cessButton.setText("Custom %");
        } else {
            getSupportActionBar().setTitle("GST Calculator");
            cessButton.setText("Cess %");
        }

        // get item view references
        cgstLabel = findViewById(R.id.cgst_txt);
        sgstLabel = findViewById(R.id.sgst_txt);
        gstLabel = findViewById(R.id.gst_txt);
        totalLabel = findViewById(R.id.total_txt);
        amountInput = findViewById(R.id.amnt_screen);
        cgstValue = findViewById(R.id.cgst);
        sgstValue = findViewById(R.id.sgst);
        gstValue = findViewById(R.id.gst);
        totalValue = findViewById(R.id.total);

        // set rate button labels
        String[] rates = loadRates();

        // Both sets reuse the same five rates, so with a stored rate4 of 18 the fourth buttons
        // read +18% and -18%.
        setRateButtonLabels(gstRateButtonIds, rates, "+");
        setRateButtonLabels(negativeRateButtonIds, rates, "-");

        // Keep the soft keyboard hidden; input comes from the on-screen keypad
        amountInput.setShowSoftInputOnFocus(false);

        // Initialize digit button click listeners for keypad
        GstKeypadListener clicksListener = new GstKeypadListener(this);
        for (int id : digitButtonIds) {
            findViewById(id).setOnClickListener(clicksListener);
        }

        // Initialize operator button listeners
        GstKeypadClickListener operatorListener = new GstKeypadClickListener(this);
        for (int id : operatorButtonIds) {
            findViewById(id).setOnClickListener(operatorListener);
        }

        // Handle cess button click
        findViewById(R.id.cess_per).setOnClickListener(new GstCessButtonListener(this));

        // Handle equals button click
        findViewById(R.id.equals).setOnClickListener(new GstSaveHistoryListener(this));

        // One listener instance is shared by all ten rate buttons, positive and negative alike.
        GstRateButtonListener ocl = new GstRateButtonListener(this);
        for (int id : allRateButtonIds) {
            findViewById(id).setOnClickListener(ocl);
        }

        // Handle clicks on the total amount view
        totalValue.setOnClickListener(new GstTotalToWordsListener(this));

        // Watch changes of the amount input
        amountInput.addTextChangedListener(new GstAmountTextWatcher(this));

        settingsManager.playButtonFeedback();

        // Delete a single character from input
        findViewById(R.id.back).setOnClickListener(new GstBackspaceListener(this));

        // Set long click listener on backspace
        findViewById(R.id.back).setOnLongClickListener(new GstLongClearListener(this));

        // Reset calculator on clear button click
        findViewById(R.id.clear).setOnClickListener(new GstClearListener(this));
    }

    /**
     * Handle history, rate settings, share and home menu items
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        selectedMenuId = item.getItemId(); //get selected menu item id


        // A fresh builder is made on every menu selection, so each history dialog starts from a
        // clean configuration.
        historyDialogBuilder = new AlertDialog.Builder(this);

        // Get layout inflater
        inflater = getLayoutInflater();

        // Created lazily and kept in the field, so repeated menu taps do not build a new listener.
        if (dismissListener == null) {
            // set action for dismiss button click
            dismissListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }

        switch (selectedMenuId) {
            // History is always loaded from the GST_HISTORY key, whatever the mode; when the list
            // is empty, the emptyList view from the same layout is shown in its place.
            case R.id.mnu_gst_history: {

                // Load saved history into history list
                historyItems = calculatorHelper.getHistory("GST_HISTORY");

                // Inflate the history list layout
                dialogView = inflater.inflate(R.layout.list_view, null);
                historyList = dialogView.findViewById(R.id.lv);
                historyList.setEmptyView(dialogView.findViewById(R.id.emptyList));

                // Create an adapter to display history items in list view
                historyAdapter = new HistoryAdapter(this, historyItems);
                historyList.setAdapter(historyAdapter);

                // Set the inflated xml object as the contents of AlertDialog
                historyDialogBuilder.setView(dialogView);

                // Create custom view for AlertDialog Title
                titleView = createTitleView(taxType + " Calculation History");
                // The delete-all button in the shared title layout is made visible only here, for
                // the history dialog; the other dialogs leave it as the layout defines it.
                titleView.findViewById(R.id.btnDelHis).setVisibility(TextView.VISIBLE);
                historyDialogBuilder.setCustomTitle(titleView);

                // Create AlertDialog object for show history list
                historyDialog = historyDialogBuilder.create();

                // show dialog on screen
                historyDialog.show();

                // populate text fields with user selected history value
                historyList.setOnItemClickListener(new GstHistoryItemClickListener(this));

                // Delete selected item from history list
                historyList.setOnItemLongClickListener(new GstItemLongClickListener(this));

                // set action for cancel button click
                dialogView.findViewById(R.id.btnCancel).setOnClickListener(new GstDismissListener(this));

                // set action for btnDelHis click
                titleView.findViewById(R.id.btnDelHis).setOnClickListener(new GstHistoryClearListener(this));
            }

            break;

            case R.id.mnu_gst_settings: {

                // Sales tax fields are labelled with the shorter word Tax, while GST and VAT use
                // the mode name, giving labels such as VAT rate1.
                String ratePrefix;
                if (taxType.equals("Sales Tax")) {
                    ratePrefix = "Tax";
                } else {
                    ratePrefix = taxType;
                }

                // Rates are reloaded here so the fields show what was last saved; indexes 0 to 4
                // fill fields 1 to 5.
                String[] rates = loadRates();

                settingsDialogBuilder = new AlertDialog.Builder(this);

                // Inflate gst rates layout to dialog view
                dialogView = inflater.inflate(R.layout.layout_gst_rates, null);

                // set rate fields labels
                ((TextView) dialogView.findViewById(R.id.gst_rate1_txt)).setText(ratePrefix + " rate1");
                ((TextView) dialogView.findViewById(R.id.gst_rate2_txt)).setText(ratePrefix + " rate2");
                ((TextView) dialogView.findViewById(R.id.gst_rate3_txt)).setText(ratePrefix + " rate3");
                ((TextView) dialogView.findViewById(R.id.gst_rate4_txt)).setText(ratePrefix + " rate4");
                ((TextView) dialogView.findViewById(R.id.gst_rate5_txt)).setText(ratePrefix + " rate5");

                // get views reference for gst rate fields
                EditText gstRate1 = (EditText) dialogView.findViewById(R.id.gst_rate1);
                EditText gstRate2 = (EditText) dialogView.findViewById(R.id.gst_rate2);
                EditText gstRate3 = (EditText) dialogView.findViewById(R.id.gst_rate3);
                EditText gstRate4 = (EditText) dialogView.findViewById(R.id.gst_rate4);
                EditText gstRate5 = (EditText) dialogView.findViewById(R.id.gst_rate5);

                // set previous values of rates to rate fields
                gstRate1.setText(rates[0]);
                gstRate2.setText(rates[1]);
                gstRate3.setText(rates[2]);
                gstRate4.setText(rates[3]);
                gstRate5.setText(rates[4]);

                // Set cursor at end of text
                displayHelper.moveCursorToEnd(gstRate1);

                // Set inflated gst rates view to settings dialog
                settingsDialogBuilder.setView(dialogView);

                // Create and set custom title view for dialog
                titleView = createTitleView("Update " + taxType + " Rates");
                // Save hands all five fields to the listener; this method never reads them back
                // itself.
                settingsDialogBuilder.setCustomTitle(titleView);

                // Add a Save button to the dialog
                settingsDialogBuilder.setPositiveButton("Save", new GstTaxRateDialogListener(this, gstRate1, gstRate2, gstRate3, gstRate4, gstRate5));

                // Add a Cancel button to the dialog
                settingsDialogBuilder.setNegativeButton("Cancel", new GstDialogCancelListener(this));

                // Create AlertDialog object for show settings dialog
                settingsDialog = settingsDialogBuilder.create();

                // show dialog on screen
                settingsDialog.show();
            }

            break;

            case R.id.mnu_gst_share:
                // Sharing is refused only when the amount text is empty; otherwise the result rows
                // are read exactly as they are displayed.
                if (amountInput.getText().toString().isEmpty()) {
                    Toast.makeText(this, "No result to share", Toast.LENGTH_LONG).show();
                } else {
                    String message = new StringBuilder("Initial amount: ")
                        .append(amountInput.getText().toString())
                        .toString();

                    // CGST and SGST lines are added only when the mode string is exactly GST,
                    // giving lines such as Initial amount: 100, CGST(9%):..., SGST(9%):...,
                    // GST(18%):... and Total (Incl. Tax):....
                    if (taxType.equals("GST")) {
                        message = new StringBuilder(message).append("\n")
                            .append(cgstLabel.getText().toString()).append(":")
                            .append(cgstValue.getText().toString()).append("\n")
                            .append(sgstLabel.getText().toString()).append(":")
                            .append(sgstValue.getText().toString())
                            .toString();
                    }

                    message = new StringBuilder(message).append("\n")
                        .append(gstLabel.getText().toString()).append(":")
                        .append(gstValue.getText().toString()).append("\n")
                        .append(totalLabel.getText().toString()).append(":")
                        .append(totalValue.getText().toString())
                        .toString();

                    // The finished message is passed to displayHelper.shareText.
                    displayHelper.shareText(message);
                }

                break;

            // Only the home item returns true; the other cases break out and reach the final
            // return false.
            case android.R.id.home:
                // navigate back
                onBackPressed();

                return true;
        }

        return false;
    }

    @Override
    public void onBackPressed() {
        // Delegates to the default back handling, which the home menu item also routes through.
        super.onBackPressed();
    }

    /**
     * Clears the result rows first, then empties the input, whose text change also reaches the
     * GstAmountTextWatcher added in onCreate, and finally returns every rate button to the theme
     * colour.
     */
    public void resetCalculator() {
        clearResults();
        amountInput.setText("");

        // reset rate button backgrounds
        for (int id : allRateButtonIds) {
            findViewById(id).setBackgroundColor(defaultButtonColor);
        }
    }

    /**
     * Returns five rate strings for the current mode, read from the user_saved_prefs file with
     * per-mode keys and defaults. Each branch first reassigns settingsManager.preferences to that
     * file, so later reads through the helper use it as well.
     */
    public String[] loadRates() {
        String[] rates;
        PrefsHelper prefs = settingsManager;

        // preferences are reloaded before the rates are read
        if (taxType.equals("Sales Tax")) {
            // Sales tax keys default to 3, 5, 12, 18 and 28, the same defaults as GST.
            prefs.preferences = prefs.context.getSharedPreferences("user_saved_prefs", MODE_PRIVATE);
            rates = new String[]{
                prefs.preferences.getString("sales_tax_rate1", "3"),
                prefs.preferences.getString("sales_tax_rate2", "5"),
                prefs.preferences.getString("sales_tax_rate3", "12"),
                prefs.preferences.getString("sales_tax_rate4", "18"),
                prefs.preferences.getString("sales_tax_rate5", "28")
            };
        } else if (taxType.equals("VAT")) {
            // VAT has its own keys, with defaults of 5, 10, 19, 20 and 30.
            prefs.preferences = prefs.context.getSharedPreferences("user_saved_prefs", MODE_PRIVATE);
            rates = new String[]{
                prefs.preferences.getString("vat_rate1", "5"),
                prefs.preferences.getString("vat_rate2", "10"),
                prefs.preferences.getString("vat_rate3", "19"),
                prefs.preferences.getString("vat_rate4", "20"),
                prefs.preferences.getString("vat_rate5", "30")
            };
        } else {
            // Any mode other than Sales Tax or VAT reads the gst_rate keys.
            prefs.preferences = prefs.context.getSharedPreferences("user_saved_prefs", MODE_PRIVATE);
            rates = new String[]{
                prefs.preferences.getString("gst_rate1", "3"),
                prefs.preferences.getString("gst_rate2", "5"),
                prefs.preferences.getString("gst_rate3", "12"),
                prefs.preferences.getString("gst_rate4", "18"),
                prefs.preferences.getString("gst_rate5", "28")
            };
        }

        return rates;
    }

    /**
     * Inflates a new title view on each call with no parent and tints it with the idle button
     * colour; callers store the result in titleView, so that field holds the most recent dialog's
     * title.
     */
    public View createTitleView(String title) {
        View titleView = getLayoutInflater().inflate(R.layout.custom_title, null);
        titleView.setBackgroundColor(defaultButtonColor);
        ((TextView) titleView.findViewById(R.id.dialogTitle)).setText(title);
        return titleView;
    }

    /**
     * Calculate gst on value in Input textbox
     *
     * @param amountValue amount text to calculate tax for
     * @param taxRate tax rate, negative to remove tax from the amount
     */
    public void calculate(String amountValue, Double taxRate) {
        // A non-numeric amount or a null rate throws before any view changes, so the message is
        // printed and every row and currentRate stay as they were.
        try {
            Double amount = Double.valueOf(amountValue);
            Double taxValue;
            Double gstPercentValue;
            String prefix;

            // If taxrate is positive add tax amount with amount
            // else subtract tax amount from amount
            if (taxRate > 0) {
                // Adding tax: an amount of 100 at rate 18 gives tax 18, halves of 9 for CGST and
                // SGST, and a total of 118.
                taxValue = (amount * taxRate) / 100.0;
                gstPercentValue = taxValue / 2;
                amount += taxValue;
                prefix = "+";
            } else {
                // A zero rate also lands here: the tax works out to 0, and the row shows a minus
                // prefix with the Total (Excl. Tax) label.
                taxRate *= -1.0; // change negative to positive
                // Removing tax treats the amount as tax-inclusive: 118 at rate 18 keeps 100/118 of
                // it, so the tax is 18 and the total is 100.
                taxValue = amount - ((100.0 / (100.0 + taxRate)) * amount);
                gstPercentValue = taxValue / 2;
                amount -= taxValue;
                prefix = "-";
            }

            // Resets the tax rows to the sizes calculate uses, undoing the enlarged SGST or CGST
            // text that a cess call or showSimpleTotal may have set.
            setSmallText(cgstLabel);
            setSmallText(cgstValue);

            setSmallText(sgstLabel);
            setSmallText(sgstValue);

            setLargeText(gstLabel);
            setLargeText(gstValue);

            // Change label if total value is with or without tax value
            if (prefix.equals("-")) {
                totalLabel.setText("Total (Excl. Tax)");
            } else {
                totalLabel.setText("Total (Incl. Tax)");
            }

            // For sales tax and VAT clear the CGST and SGST labels and show only the tax row
            // else show CGST, SGST and GST infoItems
            if (taxType.equals("Sales Tax")) {
                // Sales tax and VAT blank the CGST and SGST labels but leave their value views as
                // they are.
                cgstLabel.setText("");
                sgstLabel.setText("");
                gstLabel.setText("Tax" + "(" + decimalFormat.format(taxRate) + "%)");
                gstValue.setText(prefix + calculatorHelper.formatRounded(taxValue, 2));
                totalValue.setText(calculatorHelper.formatRounded(amount, 2));
            } else if (taxType.equals("VAT")) {
                cgstLabel.setText("");
                sgstLabel.setText("");
                gstLabel.setText("VAT" + "(" + decimalFormat.format(taxRate) + "%)");
                gstValue.setText(prefix + calculatorHelper.formatRounded(taxValue, 2));
                totalValue.setText(calculatorHelper.formatRounded(amount, 2));
            } else {
                // GST splits the rate evenly, so 18% gives CGST(9%) and SGST(9%), and each value
                // is half the tax, shown without a sign prefix.
                gstLabel.setText("GST" + "(" + decimalFormat.format(taxRate) + "%)");
                cgstLabel.setText("CGST" + "(" + decimalFormat.format(taxRate / 2) + "%)");
                sgstLabel.setText("SGST" + "(" + decimalFormat.format(taxRate / 2) + "%)");
                gstValue.setText(prefix + calculatorHelper.formatRounded(taxValue, 2));
                cgstValue.setText(calculatorHelper.formatRounded(gstPercentValue, 2));
                sgstValue.setText(calculatorHelper.formatRounded(gstPercentValue, 2));
                totalValue.setText(calculatorHelper.formatRounded(amount, 2));
            }

            // remember the applied rate
            currentRate = taxRate;
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    /**
     * Pairs ids and labels by position, so labels needs at least as many entries as ids; a prefix
     * of + and a rate of 5 give +5%.
     */
    public void setRateButtonLabels(int[] ids, String[] labels, String prefix) {
        int counter = 0;
        StringBuilder builder;

        for (int id : ids) {
            builder = new StringBuilder(prefix);
            builder.append(labels[counter]);
            builder.append("%");
            ((Button) findViewById(id)).setText(builder.toString());
            counter++;
        }
    }

    /**
     * Turns the CGST row into a bold Total line in the larger size; neither calculate nor
     * clearResults resets the bold typeface.
     */
    public void showSimpleTotal(Double totalCgstAmount) {

        setLargeText(cgstLabel);
        setLargeText(cgstValue);

        cgstLabel.setText("Total");
        cgstLabel.setTypeface(null, Typeface.BOLD);
        cgstValue.setTypeface(null, Typeface.BOLD);
        cgstValue.setText(calculatorHelper.formatRounded(totalCgstAmount, 2));
    }

    /**
     * 16sp is the size calculate gives the CGST and SGST rows; sp units follow the user's font
     * scale.
     */
    public void setSmallText(TextView infoItem) {
        infoItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    /**
     * Does nothing while calculatorHelper.isBlank reports the amount blank, so rate buttons stay
     * uncoloured when there is no input.
     */
    public void highLightButton(View view) {
        String amount = amountInput.getText().toString();

        if(calculatorHelper.isBlank(amount)) {
            return;
        }

        // set background color to gst rate buttons
        for (int id : allRateButtonIds) {
            // Only the pressed button gets the highlight and every other rate button is reset, so
            // at most one stays selected.
            if (view.getId() == id) {
                // set selected gst rate button color
                view.setBackgroundColor(highlightColor);
            } else {
                // reset previous selected gst button color
                findViewById(id).setBackgroundColor(defaultButtonColor);
            }
        }
    }

    /**
     * Returning true lets the inflated gst_menu appear in the action bar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu for adding items to actionbar if present.
        getMenuInflater().inflate(R.menu.gst_menu, menu);
        return true;
    }

    /**
     * 20sp is used for the tax row and for any row that a cess call or showSimpleTotal promotes.
     */
    public void setLargeText(TextView infoItem) {
        infoItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
    }

    /**
     * Dialog for including or excluding a custom tax rate on the entered amount
     */
    public void showTaxDialog() {
        // Uses the same layout as the cess dialog, relabelled for the mode. Its results change
        // only the tax and total rows; currentRate and the CGST and SGST rows are left as they
        // were.
        settingsManager.playButtonFeedback();

        Button addCess;
        Button subCess;
        Button cancel;
        TextView tvCess;
        final EditText gstCurrencyET;
        View view = View.inflate(this, R.layout.layout_gst_cess_per, null);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        // Same labelling as the rate settings: Tax for sales tax, otherwise the mode name.
        String ratePrefix;
        if (taxType.equals("Sales Tax")) {
            ratePrefix = "Tax";
        } else {
            ratePrefix = taxType;
        }

        // The new title view also replaces the titleView field, as it does in the other dialogs.
        builderSingle.setCustomTitle(titleView = createTitleView("Add/Remove Tax"));
        builderSingle.setView(view);
        tvCess = view.findViewById(R.id.tvCess);
        gstCurrencyET = view.findViewById(R.id.et_cess_per);
        addCess = view.findViewById(R.id.addCess);
        subCess = view.findViewById(R.id.subCess);
        cancel = view.findViewById(R.id.cessCancel);

        //set views text
        if (ratePrefix.equals("Tax")) {
            // Sales tax gets Tax labels, VAT gets its own, and any other mode gets the cess
            // wording.
            tvCess.setText("Tax rate (%)");
            addCess.setText("Include Tax");
            subCess.setText("Exclude Tax");
        } else if (ratePrefix.equals("VAT")) {
            tvCess.setText("VAT (%)");
            addCess.setText("Include VAT");
            subCess.setText("Exclude VAT");
        } else {
            tvCess.setText("Cess percent (%)");
            addCess.setText("Add Css");
            subCess.setText("Remove Cess");
        }

        // Focus the rate input
        gstCurrencyET.requestFocus();

        // Listeners are attached after show; the handlers close the dialog through this final
        // reference.
        final AlertDialog cessPerDia = builderSingle.create();
        cessPerDia.show();

        final String fLabel = ratePrefix;
        addCess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty rate shows a toast and leaves the dialog open.
                if (!gstCurrencyET.getText().toString().isEmpty()) {
                    Double taxRate = Double.valueOf(gstCurrencyET.getText().toString());
                    cgstLabel.getText().toString();

                    // amount currently entered on the display screen
                    amount = Double.valueOf(amountInput.getText().toString());

                    // Including tax: 200 at 5% gives tax 10 and a total of 210, labelled with the
                    // mode prefix, for example VAT(5%).
                    Double taxAmount = taxRate * amount / 100.0;
                    Double totalAmount = taxAmount + amount;

                    gstLabel.setText(fLabel + "(" + decimalFormat.format(taxRate) + "%)");
                    gstValue.setText(new StringBuilder("+")
                        .append(calculatorHelper.formatRounded(taxAmount, 2)).toString());
                    totalLabel.setText("Total (Incl. Tax)");
                    totalValue.setText(calculatorHelper.formatRounded(totalAmount, 2));

                    setLargeText(gstLabel);
                    setLargeText(gstValue);

                    // The dialog is cancelled only after all the rows are written.
                    cessPerDia.cancel();
                    return;
                }
                Toast.makeText(GSTActivity.this, "Enter tax rate", Toast.LENGTH_LONG).show();
            }
        });

        subCess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!gstCurrencyET.getText().toString().isEmpty()) {
                    Double taxRate = Double.valueOf(gstCurrencyET.getText().toString());
                    cgstLabel.getText().toString();

                    // amount currently entered on the display screen
                    amount = Double.valueOf(amountInput.getText().toString());

                    // Excluding tax treats the amount as tax-inclusive: 210 at 5% keeps 200, so
                    // the tax is 10 and the total 200.
                    Double taxAmount = amount - ((100.0 / (taxRate + 100.0)) * amount);
                    Double totalAmount = amount - taxAmount;

                    gstLabel.setText(fLabel + "(" + decimalFormat.format(taxRate) + "%)");
                    gstValue.setText(new StringBuilder("-")
                        .append(calculatorHelper.formatRounded(taxAmount, 2)).toString());
                    totalLabel.setText("Total (Excl. Tax)");
                    totalValue.setText(calculatorHelper.formatRounded(totalAmount, 2));

                    setLargeText(gstLabel);
                    setLargeText(gstValue);

                    cessPerDia.cancel();
                    return;
                }
                Toast.makeText(GSTActivity.this, "Pleasae enter tax rate", Toast.LENGTH_LONG).show();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cessPerDia.cancel();
            }
        });
    }

    /**
     * Dialog for add cess to amount in input textboox
     */
    public void showCessDialog() {
        // Adds a cess on top of the current result. The tax row moves to the SGST row once, the
        // tax row then shows the cess, and the total is rebuilt from the amount, the existing tax
        // and the cess.
        settingsManager.playButtonFeedback();

        Button addCess;
        Button subCess;
        Button cancel;
        final EditText gstCurrencyET;
        View view = View.inflate(this, R.layout.layout_gst_cess_per, null);
        AlertDialog.Builder builderSingle = new AlertDialog.Builder(this);

        builderSingle.setCustomTitle(titleView = createTitleView("Add/Remove Cess %"));
        builderSingle.setView(view);
        gstCurrencyET = view.findViewById(R.id.et_cess_per);

        // Focus the percent input
        gstCurrencyET.requestFocus();

        // Shown before the buttons are looked up; clicks are handled only after this method
        // returns, so the wiring below is in place before any click arrives.
        final AlertDialog cessPerDia = builderSingle.create();
        cessPerDia.show();

        addCess = view.findViewById(R.id.addCess);
        subCess = view.findViewById(R.id.subCess);
        cancel = view.findViewById(R.id.cessCancel);

        addCess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!gstCurrencyET.getText().toString().isEmpty()) {
                    // Any parse or lookup failure, such as a non-numeric percent or an empty tax
                    // row, is caught and leaves the dialog open.
                    try {
                        Double gstPer = Double.valueOf(gstCurrencyET.getText().toString());
                        String cgstLabelText = cgstLabel.getText().toString();

                        // amount currently entered on the display screen
                        amount = Double.valueOf(amountInput.getText().toString());

                        Double amountPer, totalAmount;
                        TextView signView;
                        // The first three characters show whether the tax row still holds GST;
                        // after an earlier cess call it reads Cess, and the tax is read from the
                        // SGST row it was moved to. A label shorter than three characters throws
                        // here and is caught below.
                        String gstTxtStr = gstLabel.getText().toString().substring(0, 3);
                        if (gstTxtStr.equals("GST")) {
                            // Double.valueOf accepts a leading + or -, so the signed tax text
                            // parses once stripCommas has processed it.
                            amountPer = Double.valueOf(calculatorHelper.stripCommas(gstValue.getText().toString()));
                            signView = gstValue;
                        } else {
                            amountPer = Double.valueOf(calculatorHelper.stripCommas(sgstValue.getText().toString()));
                            signView = sgstValue;
                        }

                        // The sign of the displayed tax decides the base: + means the tax was
                        // added on top of the entered amount.
                        Character c = signView.getText().toString().charAt(0);
                        // The cess is always a share of the entered amount: 100 at 2% is 2, so
                        // with GST of +18 the total is 100 + 18 + 2 = 120.
                        Double addCessAmount = (amount * gstPer) / 100;
                        if (c == '+') {
                            totalAmount = amount + amountPer + addCessAmount;
                        } else {
                            // For removed tax the pre-tax base is rebuilt from currentRate: 118 at
                            // a rate of 18 gives 100, and a 2% cess on 118 adds 2.36, for 102.36.
                            Double tamount = amount - (Double.valueOf(amount - ((100.0 / (100.0 + currentRate)) * amount)));
                            totalAmount = tamount + addCessAmount;
                        }

                        // Adds the SGST/ prefix to the CGST label once, because the SGST row is
                        // about to hold the moved tax line; CGST(9%) becomes SGST/CGST(9%).
                        String findCGST = "SGST";
                        int posCGST = cgstLabelText.indexOf(findCGST);
                        if (posCGST < 0) {
                            cgstLabel.setText("SGST/" + cgstLabelText);
                        }

                        String findCess = "Cess";
                        // The tax row is copied down only while it does not already show a cess,
                        // so a second cess replaces the first instead of pushing it into the SGST
                        // row.
                        int posCess = gstLabel.getText().toString().indexOf(findCess);
                        if (posCess < 0) {

                            sgstLabel.setText(gstLabel.getText().toString());
                            sgstValue.setText(gstValue.getText().toString());

                        }

                        gstLabel.setText("Cess(" + decimalFormat.format(gstPer) + "%)");
                        gstValue.setText("+" + calculatorHelper.formatRounded(addCessAmount, 2));
                        totalValue.setText(calculatorHelper.formatRounded(totalAmount, 2));

                        // The CGST row shrinks while the SGST and cess rows grow, the reverse of
                        // the sizes calculate sets for the SGST row.
                        setSmallText(cgstLabel);
                        setSmallText(cgstValue);

                        setLargeText(sgstLabel);
                        setLargeText(sgstValue);

                        setLargeText(gstLabel);
                        setLargeText(gstValue);

                        cessPerDia.cancel();
                    } catch (Exception e) {
                        // invalid input leaves the dialog open
                    }
                } else {
                    Toast.makeText(GSTActivity.this, "Please enter percent value", Toast.LENGTH_LONG).show();
                }
            }
        });

        // Mirrors the add handler but subtracts the cess: 100 with GST of +18 and a 2% cess gives
        // 100 + 18 - 2 = 116.
        subCess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!gstCurrencyET.getText().toString().isEmpty()) {
                    try {
                        Double gstPerValue = Double.valueOf(gstCurrencyET.getText().toString());
                        String cgstLabelText = cgstLabel.getText().toString();

                        // amount currently entered on the display screen
                        amount = Double.valueOf(amountInput.getText().toString());

                        Double amountGST, totalAmount;
                        TextView signView;
                        String gstTxtStr = gstLabel.getText().toString().substring(0, 3);
                        if (gstTxtStr.equals("GST")) {
                            amountGST = Double.valueOf(calculatorHelper.stripCommas(gstValue.getText().toString()));
                            signView = gstValue;
                        } else {
                            amountGST = Double.valueOf(calculatorHelper.stripCommas(sgstValue.getText().toString()));
                            signView = sgstValue;
                        }

                        Character c = signView.getText().toString().charAt(0);
                        Double subCessAmount = (amount * gstPerValue) / 100;
                        if (c == '+') {
                            totalAmount = amount + amountGST - subCessAmount;
                        } else {
                            // Same base rebuild as the add handler: 118 at a currentRate of 18
                            // gives 100, and subtracting 2% of 118 leaves 97.64.
                            Double tamount = amount - (Double.valueOf(amount - ((100.0 / (100.0 + currentRate)) * amount)));
                            totalAmount = tamount - subCessAmount;
                        }

                        // Same one-time relabelling and row move as in the add handler.
                        String findCGST = "SGST";
                        int posCGST = cgstLabelText.indexOf(findCGST);
                        if (posCGST < 0) {
                            cgstLabel.setText("SGST/" + cgstLabelText);
                        }

                        String findCess = "Cess";
                        int posCess = gstLabel.getText().toString().indexOf(findCess);
                        if (posCess < 0) {
                            sgstLabel.setText(gstLabel.getText().toString());
                            sgstValue.setText(gstValue.getText().toString());
                        }

                        gstLabel.setText("Cess(" + decimalFormat.format(gstPerValue) + "%)");
                        gstValue.setText("-" + calculatorHelper.formatRounded(subCessAmount, 2));
                        totalValue.setText(calculatorHelper.formatRounded(totalAmount, 2));

                        setSmallText(cgstLabel);
                        setSmallText(cgstValue);

                        setLargeText(sgstLabel);
                        setLargeText(sgstValue);

                        setLargeText(gstLabel);
                        setLargeText(gstValue);

                        cessPerDia.cancel();
                    } catch (Exception e) {
                        // invalid input leaves the dialog open
                    }
                } else {
                    Toast.makeText(GSTActivity.this, "Enter Cess percent value", Toast.LENGTH_LONG).show();
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cessPerDia.cancel();
            }
        });
    }

    /**
     * Clear values of item fields
     */
    public void clearResults() {
        // Empties all eight label and value views; the amount input, currentRate, typefaces and
        // button colours are left as they were.
        cgstLabel.setText("");
        sgstLabel.setText("");
        gstLabel.setText("");
        totalLabel.setText("");

        cgstValue.setText("");
        sgstValue.setText("");
        gstValue.setText("");
        totalValue.setText("");
    }
}
