/*
 * Inserts a decimal point through the activity's input helper into the focused height or weight
 * field.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles decimal point in BMI Activity
 */
public class BmiDecimalPointClickListener implements View.OnClickListener {
    public final BMIActivity activity;

    public BmiDecimalPointClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Age is never checked here, so with age focused the key does nothing.
        if (activity.heightEt.hasFocus()) {
            activity.inputHelper.insertInput(activity.heightEt, ".");
        } else if (activity.weightEt.hasFocus()) {
            activity.inputHelper.insertInput(activity.weightEt, ".");
        }
    }
}
