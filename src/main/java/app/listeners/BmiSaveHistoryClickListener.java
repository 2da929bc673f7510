package app.listeners;

import android.view.View;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles save to history in BMI Activity
 */
public class BmiSaveHistoryClickListener implements View.OnClickListener {
    public final BMIActivity activity;

    public BmiSaveHistoryClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception while reading the views or saving history is swallowed silently.
        try {
            // heightLabel takes the BMI text, weightLabel the prime text and bmiLabel the BMR
            // text. openDetails below receives them in that order.
            activity.heightLabel = activity.bmiView.getText().toString();
            activity.weightLabel = activity.bmiPrimeView.getText().toString();
            activity.bmiLabel = activity.bmrView.getText().toString();
            activity.ageLabel = activity.ageInput.getText().toString();
            activity.bmrLabel = activity.heightInput.getText().toString();
            activity.unitLabel = activity.weightInput.getText().toString();
            // The guard checks the BMI text held in heightLabel.
            if (activity.heightLabel.length() > 0) {
                // Stored history replaces the in-memory list. With none stored, the current list
                // is cleared so only the new entry remains.
                if (activity.prefsHelper.loadStringList(activity, "BMI_HISTORY") != null) {
                    activity.weightEntries = activity.prefsHelper.loadStringList(activity, "BMI_HISTORY");
                } else {
                    activity.weightEntries.clear();
                }
                // Entries take the form "bmi=weight:date". The entry is added first so
                // calculateWeightChange sees it at the last index, then it is rewritten with "#"
                // and that result appended.
                activity.weightEntries.add(activity.heightLabel + "=" + activity.weightInput.getText().toString() + ":" + activity.dateText);
                int last = activity.weightEntries.size() - 1;
                activity.resultLabel = activity.calculateWeightChange(activity.weightEntries, last);
                activity.weightEntries.set(last, activity.heightLabel + "=" + activity.weightInput.getText().toString() + ":" + activity.dateText + "#" + activity.resultLabel);
                activity.prefsHelper.saveStringList(activity, activity.weightEntries, "BMI_HISTORY");
                activity.openDetails(activity.heightLabel, activity.weightLabel, activity.bmiLabel, activity.bmrLabel, activity.unitLabel, activity.gender, activity.ageLabel);
            } else {
                Toast.makeText(activity, "Enter height & weight", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
