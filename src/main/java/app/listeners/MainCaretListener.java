/*
 * Appends a power operator to the main calculator's input after button feedback, but only when the
 * last input was numeric.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class MainCaretListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCaretListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        if (activity.lastNumeric) {
            activity.insertText(activity.screenInput, "^");
            // Clearing lastNumeric blocks a second "^", or a "%", directly after this one.
            activity.lastNumeric = false;
        }
    }
}
