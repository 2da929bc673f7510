/*
 * Saves the five tax rates entered in the GST settings dialog when its button is pressed, filling
 * blank fields from the activity's current rates. The activity's taxType chooses which set of keys
 * is written, all in the user_saved_prefs file. The dialog is then closed, the rates reloaded
 * through loadRates and the positive and negative rate buttons relabelled before a confirmation
 * toast is shown.
 */
package app.listeners;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstTaxRateDialogListener implements DialogInterface.OnClickListener {
    public final GSTActivity activity;
    /**
     * The five dialog inputs line up with loadRates indices 0 to 4 and with the key suffixes rate1
     * to rate5.
     */
    public final EditText rate1Field;
    public final EditText rate2Field;
    public final EditText rate3Field;
    public final EditText rate4Field;
    public final EditText rate5Field;

    public GstTaxRateDialogListener(GSTActivity activity, EditText rate1Field, EditText rate2Field, EditText rate3Field, EditText rate4Field, EditText rate5Field) {
        this.activity = activity;
        this.rate1Field = rate1Field;
        this.rate2Field = rate2Field;
        this.rate3Field = rate3Field;
        this.rate4Field = rate4Field;
        this.rate5Field = rate5Field;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Current rates are loaded first so a field left blank keeps its present value; e.g. an
        // empty second field takes defaultRates[1].
        String[] defaultRates = activity.loadRates();
        String rate1 = rate1Field.getText().toString();
        String rate2 = rate2Field.getText().toString();
        String rate3 = rate3Field.getText().toString();
        String rate4 = rate4Field.getText().toString();
        String rate5 = rate5Field.getText().toString();
        if (rate1.isEmpty()) rate1 = defaultRates[0];
        if (rate2.isEmpty()) rate2 = defaultRates[1];
        if (rate3.isEmpty()) rate3 = defaultRates[2];
        if (rate4.isEmpty()) rate4 = defaultRates[3];
        if (rate5.isEmpty()) rate5 = defaultRates[4];

        // "Sales Tax" and "VAT" each get their own keys; any other taxType writes the gst_rate
        // keys.
        if (activity.taxType.equals("Sales Tax")) {
            // Rates are stored as the typed text, and commit writes
            // synchronously before the labels are reloaded.
            SharedPreferences.Editor editor = activity.settingsManager.context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("sales_tax_rate1", rate1);
            editor.putString("sales_tax_rate2", rate2);
            editor.putString("sales_tax_rate3", rate3);
            editor.putString("sales_tax_rate4", rate4);
            editor.putString("sales_tax_rate5", rate5);
            editor.commit();
        } else if (activity.taxType.equals("VAT")) {
            SharedPreferences.Editor editor = activity.settingsManager.context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("vat_rate1", rate1);
            editor.putString("vat_rate2", rate2);
            editor.putString("vat_rate3", rate3);
            editor.putString("vat_rate4", rate4);
            editor.putString("vat_rate5", rate5);
            editor.commit();
        } else {
            SharedPreferences.Editor editor = activity.settingsManager.context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit();
            editor.putString("gst_rate1", rate1);
            editor.putString("gst_rate2", rate2);
            editor.putString("gst_rate3", rate3);
            editor.putString("gst_rate4", rate4);
            editor.putString("gst_rate5", rate5);
            editor.commit();
        }

        // Labels are built from a fresh loadRates call after the commit, not from the field text.
        activity.settingsDialog.cancel();
        String[] rates = activity.loadRates();
        // Both button sets get the same rates, with "+" for gstRateButtonIds and "-" for
        // negativeRateButtonIds.
        activity.setRateButtonLabels(activity.gstRateButtonIds, rates, "+");
        activity.setRateButtonLabels(activity.negativeRateButtonIds, rates, "-");
        Toast.makeText(activity, "Tax rates updated successfully", Toast.LENGTH_LONG).show();
    }
}
