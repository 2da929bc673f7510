/*
 * Deletes the character before the cursor in the focused discount input. Inputs are checked in the
 * order original price, first discount, second discount, tax. The chosen field is held in the
 * activity's shared spareInput field, which the long-press clear listener also writes.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Handles backspace functionality in Discount Activity
 */
public class DiscountBackspaceClickListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public DiscountBackspaceClickListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // spareInput is reset first, so a field picked by an earlier click is never edited when no
        // input now has focus.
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

        try {
            // Empty fields are skipped. With the cursor at 4 in "1250", the index is 3 and the
            // cursor stays at 3 after the removal. A cursor at 0 gives -1, and any exception that
            // follows is swallowed.
            if (activity.spareInput != null && activity.spareInput.length() > 0 && activity.spareInput.hasFocus()) {
                int index = activity.spareInput.getSelectionStart() - 1;
                String text = NumberFormatter2.removeCharAt(activity.spareInput.getText().toString(), index);
                activity.spareInput.setText(text);
                activity.spareInput.setSelection(index);
            }
        } catch (Exception ignored) {
        }
    }
}
