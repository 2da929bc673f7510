/*
 * Restores a saved GST calculation from the history list into the calculator when an entry is
 * tapped, then closes the history dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstHistoryItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    public final GSTActivity activity;

    public GstHistoryItemClickListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(android.widget.AdapterView parent, View view, int position, long id) {
        // History entries look like "Amount: <amount>#<label>:<value>#<label>:<value>"
        String str = activity.historyItems.get(position);
        // For "Amount: 100#GST:18#Total:118" the pieces are "Amount: 100", "GST:18" and
        // "Total:118". Fewer than three pieces, or a piece with no colon, makes the lines below
        // throw.
        String[] arr = str.split("#");

        String amount = arr[0].replace("Amount: ", "");
        // The label is the text before the first colon and the value is everything after it, so a
        // value containing further colons stays whole.
        String gstLabel = arr[1].substring(0, arr[1].indexOf(":"));
        String gstValue = arr[1].substring((arr[1].indexOf(":") + 1));
        String totalLabel = arr[2].substring(0, arr[2].indexOf(":"));
        String totalValue = arr[2].substring((arr[2].indexOf(":") + 1));

        // Resetting comes first so the restored values are written onto a cleared calculator.
        activity.resetCalculator();
        activity.amountInput.setText(amount);
        activity.gstLabel.setText(gstLabel);
        activity.gstValue.setText(gstValue);
        activity.totalLabel.setText(totalLabel);
        activity.totalValue.setText(totalValue);

        // Puts the cursor after the restored amount so further typing appends to it.
        activity.displayHelper.moveCursorToEnd(activity.amountInput);
        activity.historyDialog.dismiss();
    }
}
