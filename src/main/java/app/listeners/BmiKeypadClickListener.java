/*
 * Routes a keypad button press to the focused BMI field through TextHelper.bindButton with the
 * activity's input helper. Fields are tried as age, then height, then weight.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles numeric keypad in BMI Activity
 */
public class BmiKeypadClickListener implements View.OnClickListener {
    public final BMIActivity activity;

    public BmiKeypadClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The cast requires this listener to sit on Button views; any other view throws
        // ClassCastException. With no field focused the press is dropped.
        Button btn = (Button) v;
        if (activity.ageEt.hasFocus()) {
            TextHelper.bindButton(btn, activity.inputHelper, activity.ageEt);
        } else if (activity.heightEt.hasFocus()) {
            TextHelper.bindButton(btn, activity.inputHelper, activity.heightEt);
        } else if (activity.weightEt.hasFocus()) {
            TextHelper.bindButton(btn, activity.inputHelper, activity.weightEt);
        }
    }
}
