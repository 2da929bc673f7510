/*
 * On long press, empties the currency converter's source amount, converted value and exchange rate
 * text, but only while the source amount field has focus.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyLongClearListener implements View.OnLongClickListener {
    public final CurrencyConverterActivity activity;

    public CurrencyLongClearListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // The activity's shared focusedField is set to the source field or reset to null, so no
        // earlier target is kept.
        if (activity.fromCurrencyValueInput.hasFocus()) {
            activity.focusedField = activity.fromCurrencyValueInput;
        } else {
            activity.focusedField = null;
        }
        if (activity.focusedField != null && activity.focusedField.hasFocus()) {
            activity.focusedField.setText("");
            activity.toCurrencyValue.setText("");
            activity.exchangeRateText.setText("");
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
