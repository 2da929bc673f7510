/*
 * A long press empties only the unit price input that has focus, leaving the other fields and the
 * computed prices as they are.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceClearLongClickListener implements View.OnLongClickListener {

    public final UnitPriceActivity activity;

    public UnitPriceClearLongClickListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View view) {

        for (int id : activity.inputButtonIds) {

            EditText editText = (EditText) activity.findViewById(id);

            if (editText.hasFocus()) {
                editText.setText("");
            }

        }

        // Returning true consumes the long press, so the view's ordinary click is not delivered as
        // well.
        return true;
    }

}
