/*
 * Click handler that empties the four split-bill inputs: bill amount, number of people, tip
 * percent and tip amount.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillClearListener implements View.OnClickListener {

    private final SplitBillActivity activity;

    public SplitBillClearListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each input is set to an empty string.
        activity.billAmountInput.setText("");
        activity.noOfPeopleInput.setText("");
        activity.tipPercentInput.setText("");
        activity.tipAmountInput.setText("");
    }
}
