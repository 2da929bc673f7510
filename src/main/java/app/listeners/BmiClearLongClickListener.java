/*
 * Long-pressing clear empties whichever of age, height or weight has focus, checked in that order.
 */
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
        if (activity.ageEt.hasFocus()) {
            activity.ageEt.setText("");
        } else if (activity.heightEt.hasFocus()) {
            activity.heightEt.setText("");
        } else if (activity.weightEt.hasFocus()) {
            activity.weightEt.setText("");
        }
        // Returning true consumes the long press, so no ordinary click is delivered for it as
        // well.
        return true;
    }
}
