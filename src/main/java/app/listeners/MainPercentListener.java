package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class MainPercentListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPercentListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        // "%" is only accepted right after a number, and lastNumeric is left set.
        if (activity.lastNumeric) {
            activity.insertText(activity.screenInput, "%");
        }
    }
}
