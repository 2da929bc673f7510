/*
 * Adds the displayed value to memory after the button feedback.
 */
package app.listeners;

import android.view.View;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles memory add in Main Activity
 */
public class MemoryAddClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemoryAddClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        // The result view's text takes priority. Otherwise the screen input's text is used, and
        // nothing happens when TextHelper.isNull holds for the screen input.
        if (!TextHelper.isEmpty(activity.resultView)) {
            activity.memoryAdd(activity.resultView.getText().toString());
        } else {
            if (TextHelper.isNull(activity.screenInput)) return;
            activity.memoryAdd(activity.screenInput.getText().toString());
        }
    }
}
