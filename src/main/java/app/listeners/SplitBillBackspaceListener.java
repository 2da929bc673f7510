/*
 * Deletes the character before the caret in whichever of the split-bill screen's four input fields
 * has focus. The chosen field is stored in the activity's extraAmountInput, which is null when
 * none of them has focus.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillBackspaceListener implements View.OnClickListener {
    public final SplitBillActivity activity;

    public SplitBillBackspaceListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Fields are tested in the order bill amount, number of people, tip percent, tip amount,
        // and the first focused one is used.
        if (activity.billAmountInput.hasFocus()) {
            activity.extraAmountInput = activity.billAmountInput;
        } else if (activity.noOfPeopleInput.hasFocus()) {
            activity.extraAmountInput = activity.noOfPeopleInput;
        } else if (activity.tipPercentInput.hasFocus()) {
            activity.extraAmountInput = activity.tipPercentInput;
        } else if (activity.tipAmountInput.hasFocus()) {
            activity.extraAmountInput = activity.tipAmountInput;
        } else {
            activity.extraAmountInput = null;
        }
        try {
            if (activity.extraAmountInput != null && activity.extraAmountInput.hasFocus() && activity.extraAmountInput.getText().toString().length() > 0) {
                // With the caret at 2 in "45", index 1 is removed to give "4" and the caret set to
                // 1. A caret at 0 gives -1, and any exception here is swallowed.
                int selStart = activity.extraAmountInput.getSelectionStart() - 1;
                activity.extraAmountInput.setText(NumberFormatter2.removeCharAt(activity.extraAmountInput.getText().toString(), selStart));
                activity.extraAmountInput.setSelection(selStart);
            }
        } catch (Exception ignored) {

        }
    }
}
