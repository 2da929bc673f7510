/*
 * Appends the clicked keypad button's text to whichever split-bill input field has focus, using
 * TextHelper with the activity's numeric keypad helper.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillKeypadListener implements View.OnClickListener {
    public final SplitBillActivity activity;

    public SplitBillKeypadListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The clicked view must be a Button, or this cast throws ClassCastException.
        final Button button = (Button) v;
        // Only the first focused field in the order bill amount, people, tip percent, tip amount
        // gets the text; with none focused the click does nothing.
        if (activity.billAmountInput.hasFocus()) {
            TextHelper.appendButtonText(button, activity.numericKeypad, activity.billAmountInput);
        } else if (activity.noOfPeopleInput.hasFocus()) {
            TextHelper.appendButtonText(button, activity.numericKeypad, activity.noOfPeopleInput);
        } else if (activity.tipPercentInput.hasFocus()) {
            TextHelper.appendButtonText(button, activity.numericKeypad, activity.tipPercentInput);
        } else if (activity.tipAmountInput.hasFocus()) {
            TextHelper.appendButtonText(button, activity.numericKeypad, activity.tipAmountInput);
        }
    }
}
