/*
 * Saves the current BMI result to the history list stored under BMI_HISTORY, then opens the
 * details screen. It copies the displayed values into the activity's extra fields and rebuilds the
 * list from preferences. It then appends an entry, asks the activity for the weight change,
 * rewrites the entry with that change and saves the list. Nothing is saved when the BMI view is
 * empty.
 */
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
        try {
            activity.bmiExtra = activity.bmiTv.getText().toString();
            activity.bmiPrimeExtra = activity.bmiPrimeTv.getText().toString();
            activity.bmrExtra = activity.bmrTv.getText().toString();
            activity.ageExtra = activity.ageEt.getText().toString();
            activity.heightExtra = activity.heightEt.getText().toString();
            activity.weightExtra = activity.weightEt.getText().toString();
            if (activity.bmiExtra.length() > 0) {
                // When no list is stored, the activity's in-memory list is cleared, so the new
                // entry starts a fresh history.
                if (activity.prefs.loadStringList(activity, "BMI_HISTORY") != null) {
                    activity.bmiHistory = activity.prefs.loadStringList(activity, "BMI_HISTORY");
                } else {
                    activity.bmiHistory.clear();
                }
                // Entries read bmi=weight:dateTxt; for example, BMI 22.5 and weight 70 give
                // "22.5=70:" followed by dateTxt. The entry is appended first so
                // calculateWeightChange can find it at the last index.
                activity.bmiHistory.add(activity.bmiExtra + "=" + activity.weightEt.getText().toString() + ":" + activity.dateTxt);
                int last = activity.bmiHistory.size() - 1;
                activity.weightChangeExtra = activity.calculateWeightChange(activity.bmiHistory, last);
                // The last entry is replaced by the same text plus "#" and the change, so stored
                // entries end up as bmi=weight:date#change.
                activity.bmiHistory.set(last, activity.bmiExtra + "=" + activity.weightEt.getText().toString() + ":" + activity.dateTxt + "#" + activity.weightChangeExtra);
                activity.prefs.saveStringList(activity, activity.bmiHistory, "BMI_HISTORY");
                activity.openDetails(activity.bmiExtra, activity.bmiPrimeExtra, activity.bmrExtra, activity.heightExtra, activity.weightExtra, activity.gender, activity.ageExtra);
            } else {
                Toast.makeText(activity, "Enter height & weight", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ignored) {
        }
    }
}
