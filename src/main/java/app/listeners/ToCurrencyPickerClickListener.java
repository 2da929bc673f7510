/*
 * Opens the currency picker for the target side when clicked, passing that side's currency text,
 * code and rate views.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class ToCurrencyPickerClickListener implements View.OnClickListener {

    public final CurrencyConverterActivity activity;

    public ToCurrencyPickerClickListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        activity.showCurrencyPicker(activity.toCurrencyText, activity.toCurrencyCode, activity.toCurrencyRate);

    }

}
