/*
 * Subtracts the displayed value from memory through memorySubtract after the button feedback.
 */
package app.listeners;

import android.view.View;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles memory subtract in Main Activity
 */
public class MemorySubtractClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemorySubtractClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        // The result view's text is preferred, falling back to the screen input's text. The click
        // ends early when TextHelper.isNull holds for the screen input.
        if (!TextHelper.isEmpty(activity.resultView)) {
            activity.memorySubtract(activity.resultView.getText().toString());
        } else {
            if (TextHelper.isNull(activity.screenInput)) return;
            activity.memorySubtract(activity.screenInput.getText().toString());
        }
    }
}
