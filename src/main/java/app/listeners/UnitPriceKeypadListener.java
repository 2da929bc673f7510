/*
 * Appends the clicked keypad button's text to the focused unit price input, using TextHelper with
 * the activity's keyboard helper.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceKeypadListener implements View.OnClickListener {
    public final UnitPriceActivity activity;

    public UnitPriceKeypadListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a Button, or this cast throws ClassCastException.
        final Button button = (Button) v;
        // The loop checks every id without stopping early; only a field with focus receives the
        // text.
        for (int inputEditTextId : activity.inputButtonIds) {
            EditText inputEditText = activity.findViewById(inputEditTextId);
            if (inputEditText.hasFocus()) {
                TextHelper.appendButtonText(button, activity.keyboardHelper, inputEditText);
            }
        }
    }
}
