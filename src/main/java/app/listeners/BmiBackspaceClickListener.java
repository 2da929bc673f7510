package app.listeners;

import android.view.View;

import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

/**
 * Handles backspace functionality in BMI Activity
 */
public class BmiBackspaceClickListener implements View.OnClickListener {
    public final BMIActivity activity;

    public BmiBackspaceClickListener(BMIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Exceptions are swallowed. With the cursor at the start the index is -1, setSelection(-1)
        // throws, and the press ends here with no change shown.
        try {
            // Only the focused field among age, height and weight is edited, checked in that
            // order. With none focused nothing happens.
            if (activity.ageInput.hasFocus()) {
                if (activity.ageInput.getText().length() == 0) {
                    activity.ageInput.setText("");
                } else {
                    // Deletes the character before the cursor and keeps the cursor there. For
                    // example, "175" with the cursor at 3 becomes "17" with the cursor at 2.
                    int index = activity.ageInput.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.ageInput.getText().toString(), index);
                    activity.ageInput.setText(text);
                    activity.ageInput.setSelection(index);
                }
            } else if (activity.heightInput.hasFocus()) {
                if (activity.heightInput.getText().length() == 0) {
                    activity.heightInput.setText("");
                } else {
                    int index = activity.heightInput.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.heightInput.getText().toString(), index);
                    activity.heightInput.setText(text);
                    activity.heightInput.setSelection(index);
                }
            } else if (activity.weightInput.hasFocus()) {
                if (activity.weightInput.getText().length() == 0) {
                    activity.weightInput.setText("");
                } else {
                    int index = activity.weightInput.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.weightInput.getText().toString(), index);
                    activity.weightInput.setText(text);
                    activity.weightInput.setSelection(index);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
