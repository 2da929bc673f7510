package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles memory recall in Main Activity
 */
public class MemoryRecallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MemoryRecallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        String saved = activity.preferences.getSavedText(activity, "MEMORY");
        // An empty stored value inserts nothing. Otherwise the text loses its grouping commas
        // before insertion at the screen input, and counts as a numeric operand.
        if (!saved.isEmpty()) {
            activity.insertText(activity.screenInput, activity.mathHelper.stripCommas(saved));
            activity.lastNumeric = true;
        }
    }
}
