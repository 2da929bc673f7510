/*
 * Moves focus from the focused unit price input to the next one in inputButtonIds, wrapping from
 * the last back to the first.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceFocusNextListener implements View.OnClickListener {
    public final UnitPriceActivity activity;
    /**
     * Number of leading ids in inputButtonIds to cycle through; it must not exceed the array
     * length.
     */
    public final int count;

    public UnitPriceFocusNextListener(UnitPriceActivity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public void onClick(View view) {
        for (int index = 0; index < count; index++) {
            EditText currentEditText = activity.findViewById(activity.inputButtonIds[index]);
            // With count 3, a focused field at index 2 passes focus to index 0. The loop stops at
            // the first focused field, and nothing moves when none has focus.
            EditText nextEditText = activity.findViewById(
                    (index == count - 1)
                            ? activity.inputButtonIds[0]
                            : activity.inputButtonIds[index + 1]
            );
            if (currentEditText.hasFocus()) {
                nextEditText.requestFocus(View.FOCUS_RIGHT);
                break;
            }
        }
    }
}
