/*
 * Moves focus one field back through the split bill inputs, from tip amount to tip percent to
 * number of people to bill amount. The cursor is placed at the end of the new field.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

/**
 * Handles focus navigation in Split Bill Activity
 */
public class SplitBillFocusPrevListener implements View.OnClickListener {
    public final SplitBillActivity activity;

    public SplitBillFocusPrevListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The else-if chain acts on only one field per click, so focus moves a single step. With
        // bill amount focused nothing happens. FOCUS_RIGHT is passed as the direction hint even
        // for these backward moves.
        if (activity.tipAmountInput.hasFocus()) {
            activity.tipPercentInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.tipPercentInput);
        } else if (activity.tipPercentInput.hasFocus()) {
            activity.noOfPeopleInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.noOfPeopleInput);
        } else if (activity.noOfPeopleInput.hasFocus()) {
            activity.billAmountInput.requestFocus(View.FOCUS_RIGHT);
            activity.numericKeypad.moveCursorToEnd(activity.billAmountInput);
        }
    }
}
