/*
 * Opens the currency picker for the source side, passing the activity's from-currency text, code
 * and rate to showCurrencyPicker.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class FromCurrencyPickerClickListener implements View.OnClickListener {
    public final CurrencyConverterActivity activity;

    public FromCurrencyPickerClickListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showCurrencyPicker(activity.fromCurrencyText, activity.fromCurrencyCode, activity.fromCurrencyRate);
    }
}
