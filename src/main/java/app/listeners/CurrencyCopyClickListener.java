/*
 * Click handler for the currency screen's copy button. It checks the source amount field, then
 * either shows a long toast prompt or puts the activity's result text on the clipboard through its
 * keypad helper.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

/**
 * Copies the converted result text; with no from value a toast is shown instead.
 */
public class CurrencyCopyClickListener implements View.OnClickListener {

    private final CurrencyConverterActivity activity;

    public CurrencyCopyClickListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the from field is checked. The converted value is not looked at before
        // buildResultText runs.
        if (TextHelper.isEmpty(activity.fromCurrencyValueInput)) {
            Toast.makeText(activity, "Please enter from currency value", Toast.LENGTH_LONG).show();
        } else {
            activity.keypadHelper.copyToClipboard(activity.buildResultText());
        }
    }
}
