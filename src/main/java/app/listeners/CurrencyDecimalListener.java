/*
 * Inserts a decimal point into the currency converter's source amount field through the activity's
 * keypad helper.
 */
package app.listeners;

import android.view.View;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyDecimalListener implements View.OnClickListener {
    public final CurrencyConverterActivity activity;

    public CurrencyDecimalListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // An empty field gets "0." instead of ".", so the amount starts with a leading zero rather
        // than a bare point.
        if (TextHelper.isInputEmpty(activity.fromCurrencyValueInput)) {
            activity.keypadHelper.insertInput(activity.fromCurrencyValueInput, "0.");
        } else {
            activity.keypadHelper.insertInput(activity.fromCurrencyValueInput, ".");
        }
    }
}
