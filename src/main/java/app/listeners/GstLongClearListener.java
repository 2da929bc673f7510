/*
 * On long press on the GST screen, plays button feedback, empties the amount field and resets the
 * calculator.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstLongClearListener implements View.OnLongClickListener {
    public final GSTActivity activity;

    public GstLongClearListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        activity.settingsManager.playButtonFeedback();
        activity.amountInput.setText("");
        activity.resetCalculator();
        // Returning true consumes the long press so no click follows.
        return true;
    }
}
