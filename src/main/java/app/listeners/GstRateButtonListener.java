/*
 * Click handler for the GST rate buttons: it highlights the pressed button, rewrites the amount
 * field as a plain number and calls calculate with the rate read from the button label.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstRateButtonListener implements View.OnClickListener {

    private final GSTActivity activity;

    public GstRateButtonListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.settingsManager.playButtonFeedback();
        Button b = (Button) v;
        String buttonText = b.getText().toString();
        activity.cgstLabel.setTypeface(null, Typeface.NORMAL);
        activity.highLightButton(b);
        try {
            String amount = activity.calculatorHelper.replaceSymbols(activity.amountInput.getText().toString());
            // A comma in the amount is removed through stripCommas and read back from the
            // field.
            if (amount.indexOf(",") > -1) {
                activity.amountInput.setText(activity.calculatorHelper.stripCommas(amount));
                amount = activity.amountInput.getText().toString();
            }

            // An expression in the amount is replaced by cgstValue's text without commas, and
            // cgstValue is then emptied.
            if (activity.calculatorHelper.hasOperator(amount)
            ) {
                amount = activity.calculatorHelper.stripCommas(activity.cgstValue.getText().toString());
            }
            activity.amountInput.setText(amount);
            activity.cgstValue.setText("");

            // moveCursorToEnd lets the user keep typing after the rewritten amount.
            activity.displayHelper.moveCursorToEnd(activity.amountInput);

            if (activity.calculatorHelper.isBlank(amount)) {
                Toast.makeText(activity, "Please enter initial amount", Toast.LENGTH_LONG).show();
                return;
            }

            // Amounts above -1 are calculated; any other amount gets a toast asking for a positive
            // amount.
            if (Double.valueOf(amount) > -1) {
                // The rate is the label up to "%" with any "+" removed, e.g. "+18%" gives "18" and
                // the rate 18.0.
                String formatted = buttonText.substring(0, buttonText.indexOf("%")).replace("+", "");
                activity.calculate(amount, Double.valueOf(formatted));
            } else {
                Toast.makeText(activity, "Please enter positive amount", Toast.LENGTH_LONG).show();
            }
        } catch (NumberFormatException e) {
            Toast.makeText(activity, "Please enter valid amount", Toast.LENGTH_LONG).show();
        } catch (Exception ignored) {

        }
    }
}
