/*
 * Long-pressing clear empties the focused discount input, chosen in the same order as for
 * backspace and stored in the activity's shared spareInput.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Handles long press clear in Discount Activity
 */
public class DiscountClearLongClickListener implements View.OnLongClickListener {
    public final DiscountActivity activity;

    public DiscountClearLongClickListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // Cleared first so a field left over from a previous press is never emptied.
        activity.spareInput = null;
        if (activity.originalPriceInput.hasFocus()) {
            activity.spareInput = activity.originalPriceInput;
        } else if (activity.discount1Input.hasFocus()) {
            activity.spareInput = activity.discount1Input;
        } else if (activity.discount2Input.hasFocus()) {
            activity.spareInput = activity.discount2Input;
        } else if (activity.taxInput.hasFocus()) {
            activity.spareInput = activity.taxInput;
        }
        if (activity.spareInput != null && activity.spareInput.hasFocus()) {
            activity.spareInput.setText("");
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
