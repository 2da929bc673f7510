/*
 * Links the height field to BMIActivity. Each finished edit calls the activity's calculate method,
 * and the watcher keeps only the activity reference passed at construction.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Recalculates the BMI screen after every text change in the height input.
 */
public class HeightTextWatcher implements TextWatcher {
    public final BMIActivity activity;

    public HeightTextWatcher(BMIActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after the change is applied, including a deletion that leaves the field empty, so
     * calculate reads the updated height.
     */
    public void afterTextChanged(Editable s) {
        activity.calculate();
    }
}
