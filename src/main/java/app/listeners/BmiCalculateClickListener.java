/*
 * Collects the displayed BMI, its label, BMR and the three inputs, and passes them with the
 * activity's gender to openDetails. This only happens when height and weight are both non-empty;
 * otherwise a long toast is shown. Age may be empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles calculate button in BMI Activity
 */
public class BmiCalculateClickListener implements View.OnClickListener {
    public final BMIActivity activity;

    public BmiCalculateClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Result views are read as they are and nothing is recomputed here. Any exception,
        // including one from openDetails, is swallowed without feedback.
        try {
            String bmi = activity.bmiTv.getText().toString();
            String bmiLabel = activity.bmiPrimeTv.getText().toString();
            String bmrValue = activity.bmrTv.getText().toString();
            String height = activity.heightEt.getText().toString();
            String weight = activity.weightEt.getText().toString();
            String age = activity.ageEt.getText().toString();
            if (!height.isEmpty() && !weight.isEmpty()) {
                activity.openDetails(bmi, bmiLabel, bmrValue, height, weight, activity.gender, age);
            } else {
                Toast.makeText(activity, "Enter height & weight", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
