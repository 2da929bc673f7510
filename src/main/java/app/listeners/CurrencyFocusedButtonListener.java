/*
 * Appends a clicked keypad button's text to the currency converter's source amount field, using
 * TextHelper with the activity's keypad helper.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyFocusedButtonListener implements View.OnClickListener {
    public final CurrencyConverterActivity activity;

    public CurrencyFocusedButtonListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a Button, or this cast throws ClassCastException.
        final Button button = (Button) v;
        // Clicks while the source field lacks focus are ignored.
        if (activity.fromCurrencyValueInput.hasFocus()) {
            TextHelper.appendButtonText(button, activity.keypadHelper, activity.fromCurrencyValueInput);
        }
    }
}
