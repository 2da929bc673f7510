/*
 * Click handler that copies DiscountActivity's summary text to the clipboard through its keypad
 * helper. It does so only once an original price and a first discount are entered; otherwise it
 * shows a long toast naming the missing value.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

public class DiscountCopyListener implements View.OnClickListener {
    public final DiscountActivity activity;
    public DiscountCopyListener(DiscountActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        String msg = null;
        // The checks run in order, so with both fields empty only the price message appears; the
        // second discount and tax may stay blank.
        if (TextHelper.isEmpty(this.activity.originalPriceInput)) {
            msg = "Please enter original price";
        } else if (TextHelper.isEmpty(this.activity.discount1Input)) {
            msg = "Please enter discount percent";
        } else {
            // return skips the toast.
            this.activity.keypad.copyToClipboard(this.activity.buildSummary());
            return;
        }
        Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
    }
}
