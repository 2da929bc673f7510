/*
 * Deletes one character before the cursor in whichever of the BMI screen's age, height or weight
 * fields has focus, reading the fields straight from the shared activity. Fields are checked in
 * that order, so only the first focused one is edited. If none has focus the click does nothing.
 */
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
        // Any exception thrown while editing is swallowed by the empty catch, so the click fails
        // silently. For example, a cursor at position 0 gives an index of -1.
        try {
            if (activity.ageEt.hasFocus()) {
                // An empty field has nothing to delete, so it is only set to empty text again.
                if (activity.ageEt.getText().length() == 0) {
                    activity.ageEt.setText("");
                } else {
                    // The index is the character just left of the cursor. With the cursor at 3 in
                    // "175", the index is 2: the text from removeCharAt for index 2 replaces the
                    // field and the cursor goes back to 2.
                    int index = activity.ageEt.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.ageEt.getText().toString(), index);
                    activity.ageEt.setText(text);
                    activity.ageEt.setSelection(index);
                }
            } else if (activity.heightEt.hasFocus()) {
                if (activity.heightEt.getText().length() == 0) {
                    activity.heightEt.setText("");
                } else {
                    int index = activity.heightEt.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.heightEt.getText().toString(), index);
                    activity.heightEt.setText(text);
                    activity.heightEt.setSelection(index);
                }
            } else if (activity.weightEt.hasFocus()) {
                if (activity.weightEt.getText().length() == 0) {
                    activity.weightEt.setText("");
                } else {
                    int index = activity.weightEt.getSelectionStart() - 1;
                    String text = NumberFormatter2.removeCharAt(activity.weightEt.getText().toString(), index);
                    activity.weightEt.setText(text);
                    activity.weightEt.setSelection(index);
                }
            }
        } catch (Exception ignored) {
        }
    }
}
