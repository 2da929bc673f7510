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
        // Only the source amount field is edited here; any other focus leaves focusedField null.
        if (activity.fromCurrencyValueInput.hasFocus()) {
            activity.focusedField = activity.fromCurrencyValueInput;
        } else {
            activity.focusedField = null;
        }
        try {
            // Runs only with the caret past index 0; removes the character before the caret and
            // keeps the caret there.
            if (activity.focusedField != null && activity.focusedField.length() > 0 && activity.focusedField.hasFocus() && activity.focusedField.getSelectionStart() - 1 > -1) {
                int position = activity.focusedField.getSelectionStart() - 1;
                activity.focusedField.setText(NumberFormatter2.removeCharAt(activity.focusedField.getText().toString(), position));
                activity.focusedField.setSelection(position);
            }
            // An emptied field also clears the converted value and rate text; any exception is
            // swallowed.
            if (activity.focusedField.getText().toString().isEmpty()) {
                activity.toCurrencyValue.setText("");
                activity.exchangeRateText.setText("");
            }
        } catch (Exception ignored) {

        }
    }
}
