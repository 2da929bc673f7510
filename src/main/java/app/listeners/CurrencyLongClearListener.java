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
        // Only the source amount field is cleared; with focus elsewhere the long press does
        // nothing.
        if (activity.fromCurrencyValueInput.hasFocus()) {
            activity.searchField = activity.fromCurrencyValueInput;
        } else {
            activity.searchField = null;
        }
        if (activity.searchField != null && activity.searchField.hasFocus()) {
            activity.searchField.setText("");
            activity.toCurrencyValue.setText("");
            activity.exchangeRateText.setText("");
        }
        // Consumes the long press, so no click fires after it.
        return true;
    }
}
