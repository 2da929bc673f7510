/*
 * Click handler for the cess button of the GST screen: it checks the amount, replaces an entered
 * expression with the text of cgstValue, then opens the tax dialog for Sales Tax or VAT, or the
 * cess dialog once a GST rate has been picked.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstCessButtonListener implements View.OnClickListener {

    private final GSTActivity activity;

    public GstCessButtonListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            if (activity.amountInput.getText().toString().length() <= 0) {
                Toast.makeText(activity, "Please enter amount", Toast.LENGTH_LONG).show();
                return;
            }
            // When the amount still holds an operator, the amount field takes cgstValue's text
            // without commas and the cgst label and value are emptied, so the checks below see a
            // plain number.
            if (activity.calculatorHelper.hasOperator(activity.calculatorHelper.replaceSymbols(activity.amountInput.getText().toString()))
            ) {
                activity.amountInput.setText(activity.calculatorHelper.stripCommas(activity.cgstValue.getText().toString()));
                activity.cgstLabel.setText("");
                activity.cgstValue.setText("");
            }

            // Double.valueOf throws on non-numeric text; the catch below tells the user.
            if (Double.valueOf(activity.amountInput.getText().toString()) < 0) {
                Toast.makeText(activity, "Please enter positive amount", Toast.LENGTH_LONG).show();
                return;
            }
            // Sales Tax and VAT go to their own dialog and do not need a GST rate.
            if (activity.taxType.equals("Sales Tax") || activity.taxType.equals("VAT")) {
                activity.showTaxDialog();
                return;
            }
            if (activity.gstValue.getText().toString().length() > 0) {
                activity.showCessDialog();
            } else {
                Toast.makeText(activity, "Select GST rate", Toast.LENGTH_LONG).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Please enter valid amount", Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {

        }
    }
}
