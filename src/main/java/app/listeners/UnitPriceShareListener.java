/*
 * Shares the unit price screen's share text through the keyboard helper, or shows a toast asking
 * for price details when that text is empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceShareListener implements View.OnClickListener {
    public final UnitPriceActivity activity;

    public UnitPriceShareListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // buildShareText runs twice, once for the test and once for the share.
        if (!activity.buildShareText().isEmpty()) {
            activity.keyboardHelper.shareText(activity.buildShareText());
        } else {
            Toast.makeText(activity, "Please input price details", Toast.LENGTH_LONG).show();
        }
    }
}
