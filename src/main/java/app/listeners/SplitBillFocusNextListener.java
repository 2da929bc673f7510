/*
 * Moves focus one field forward through the split bill inputs: bill amount, number of people, tip
 * percent, tip amount. Each move puts the cursor at the end of the newly focused field through the
 * numeric keypad helper.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillFocusNextListener implements View.OnClickListener {
    public final SplitBillActivity activity;
    public SplitBillFocusNextListener(SplitBillActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // move focus to the next input field
        if (activity.billAmountInput.hasFocus()) {
            activity.noOfPeopleInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.noOfPeopleInput);
            // Without this return, the next check would see the field that just gained focus and
            // move on again. One click would then run from bill amount all the way to tip amount.
            return;
        }
        if (activity.noOfPeopleInput.hasFocus()) {
            activity.tipPercentInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.tipPercentInput);
            return;
        }
        // Tip amount is the last field, so a click while it has focus does nothing.
        if (activity.tipPercentInput.hasFocus()) {
            activity.tipAmountInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.tipAmountInput);
        }
    }
}
