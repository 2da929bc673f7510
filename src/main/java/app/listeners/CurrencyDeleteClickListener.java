package app.listeners;

import android.view.View;

import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyDeleteClickListener implements View.OnClickListener {
    public final CurrencyConverterActivity activity;

    public CurrencyDeleteClickListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only the source amount field is edited here; any other focus leaves searchField null.
        if (activity.fromCurrencyValueInput.hasFocus()) {
            activity.searchField = activity.fromCurrencyValueInput;
        } else {
            activity.searchField = null;
        }
        try {
            // Runs only with the caret past index 0; removes the character before the caret and
            // keeps the caret there.
            if (activity.searchField != null && activity.searchField.length() > 0 && activity.searchField.hasFocus() && activity.searchField.getSelectionStart() - 1 > -1) {
                int position = activity.searchField.getSelectionStart() - 1;
                activity.searchField.setText(NumberFormatter2.removeCharAt(activity.searchField.getText().toString(), position));
                activity.searchField.setSelection(position);
            }
            // An emptied field also clears the converted value and rate text; any exception is
            // swallowed.
            if (activity.searchField.getText().toString().isEmpty()) {
                activity.toCurrencyValue.setText("");
                activity.exchangeRateText.setText("");
            }
        } catch (Exception ignored) {

        }
    }
}
