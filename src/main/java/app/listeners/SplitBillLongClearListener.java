/*
 * On long press, clears the focused split-bill input field and records it in the activity's
 * extraAmountInput, which is set to null when no field has focus.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillLongClearListener implements View.OnLongClickListener {
    public final SplitBillActivity activity;

    public SplitBillLongClearListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // Long-clearing the bill amount also empties the people count and both tip fields; each
        // other field clears only itself.
        if (activity.billAmountInput.hasFocus()) {
            activity.extraAmountInput = activity.billAmountInput;
            activity.tipAmountInput.setText("");
            activity.tipPercentInput.setText("");
            activity.noOfPeopleInput.setText("");
        } else if (activity.noOfPeopleInput.hasFocus()) {
            activity.extraAmountInput = activity.noOfPeopleInput;
        } else if (activity.tipPercentInput.hasFocus()) {
            activity.extraAmountInput = activity.tipPercentInput;
        } else if (activity.tipAmountInput.hasFocus()) {
            activity.extraAmountInput = activity.tipAmountInput;
        } else {
            activity.extraAmountInput = null;
        }
        if (activity.extraAmountInput != null && activity.extraAmountInput.hasFocus()) {
            activity.extraAmountInput.setText("");
        }
        // Returning true consumes the long press so no click follows.
        return true;
    }
}
