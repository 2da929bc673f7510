/*
 * Click handler that copies the split-bill summary from getSummaryText to the clipboard once a
 * bill amount and a number of people have been entered.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillCopyListener implements View.OnClickListener {

    private final SplitBillActivity activity;

    public SplitBillCopyListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The checks run in order, so only the first missing field is reported; the tip fields are
        // not required.
        if (TextHelper.isEmpty(activity.billAmountInput)) {
            Toast.makeText(activity, "Please enter bill amount", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isEmpty(activity.noOfPeopleInput)) {
            Toast.makeText(activity, "Please enter no of people", Toast.LENGTH_LONG).show();
        } else {
            activity.numericKeypad.copyToClipboard(activity.getSummaryText());
        }
    }
}
