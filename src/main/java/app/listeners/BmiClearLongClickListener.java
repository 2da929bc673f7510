package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles long press clear in BMI Activity
 */
public class BmiClearLongClickListener implements View.OnLongClickListener {
    public final BMIActivity activity;

    public BmiClearLongClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        // Clears only the focused field, and with none of the three focused nothing changes.
        // Returning true consumes the long press so no click follows.
        if (activity.ageInput.hasFocus()) {
            activity.ageInput.setText("");
        } else if (activity.heightInput.hasFocus()) {
            activity.heightInput.setText("");
        } else if (activity.weightInput.hasFocus()) {
            activity.weightInput.setText("");
        }
        return true;
    }
}
