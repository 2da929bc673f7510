/*
 * Clears calculator memory after the button feedback by removing the value saved under MEMORY and
 * blanking the memory label.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles memory clear in Main Activity
 */
public class MemoryClearClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemoryClearClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        activity.preferences.removeSaved(activity, "MEMORY");
        activity.memoryLabel.setText("");
    }
}
