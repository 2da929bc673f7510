/*
 * Plays the button feedback, then appends the pressed button's text to the GST amount input
 * through the display helper. There is no focus check, so every press goes to amountInput.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

/**
 * Handles numeric keypad in GST Activity
 */
public class GstKeypadClickListener implements View.OnClickListener {
    public final GSTActivity activity;

    public GstKeypadClickListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.settingsManager.playButtonFeedback();
        Button btn = (Button) v;
        String value = btn.getText().toString();
        activity.displayHelper.appendInput(activity.amountInput, value);
    }
}
