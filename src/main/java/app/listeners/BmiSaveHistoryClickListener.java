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
            // heightExtra takes the BMI text, weightExtra the prime text and bmiExtra the BMR
            // text. openDetails below receives them in that order.
            activity.heightExtra = activity.bmiTv.getText().toString();
            activity.weightExtra = activity.bmiPrimeTv.getText().toString();
            activity.bmiExtra = activity.bmrTv.getText().toString();
            activity.ageExtra = activity.ageEt.getText().toString();
            activity.bmrExtra = activity.heightEt.getText().toString();
            activity.unit = activity.weightEt.getText().toString();
            // The guard checks the BMI text held in heightExtra.
            if (activity.heightExtra.length() > 0) {
                // Stored history replaces the in-memory list. With none stored, the current list
                // is cleared so only the new entry remains.
                if (activity.prefs.loadStringList(activity, "BMI_HISTORY") != null) {
                    activity.weightArray = activity.prefs.loadStringList(activity, "BMI_HISTORY");
                } else {
                    activity.weightArray.clear();
                }
                // Entries take the form "bmi=weight:date". The entry is added first so
                // calculateWeightChange sees it at the last index, then it is rewritten with "#"
                // and that result appended.
                activity.weightArray.add(activity.heightExtra + "=" + activity.weightEt.getText().toString() + ":" + activity.dateTxt);
                int last = activity.weightArray.size() - 1;
                activity.bmiPrimeExtra = activity.calculateWeightChange(activity.weightArray, last);
                activity.weightArray.set(last, activity.heightExtra + "=" + activity.weightEt.getText().toString() + ":" + activity.dateTxt + "#" + activity.bmiPrimeExtra);
                activity.prefs.saveStringList(activity, activity.weightArray, "BMI_HISTORY");
                activity.openDetails(activity.heightExtra, activity.weightExtra, activity.bmiExtra, activity.bmrExtra, activity.unit, activity.gender, activity.ageExtra);
            } else {
                Toast.makeText(activity, "Enter height & weight", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
