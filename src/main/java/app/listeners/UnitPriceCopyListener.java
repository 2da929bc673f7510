/*
 * Copies the unit price screen's share text to the clipboard through the keyboard helper, or shows
 * a toast asking for price details when that text is empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceCopyListener implements View.OnClickListener {
    public final UnitPriceActivity activity;

    public UnitPriceCopyListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // buildShareText runs twice, once for the test and once for the copy.
        if (!activity.buildShareText().isEmpty()) {
            activity.keyboardHelper.copyToClipboard(activity.buildShareText());
        } else {
            Toast.makeText(activity, "Please input price details", Toast.LENGTH_LONG).show();
        }
    }
}
