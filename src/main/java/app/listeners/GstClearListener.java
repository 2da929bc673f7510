/*
 * Resets the GST calculator by calling the activity's resetCalculator on each click.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstClearListener implements View.OnClickListener {
    public final GSTActivity activity;

    public GstClearListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.resetCalculator();
    }
}
