/*
 * Resets the main calculator after the button feedback. It empties the memory, undo, result and
 * operator collections, and clears the flags, the expression and both displays. It then sets the
 * angle label and hides the angle button.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles calculator reset in Main Activity
 */
public class CalculatorResetClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CalculatorResetClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        activity.memoryHistory.clear();
        activity.undoHistory.clear();
        activity.resultStack.clear();
        activity.operatorStack.clear();
        activity.lastNumeric = false;
        activity.isDegreeMode = false;
        activity.hasDecimalPoint = false;
        activity.currentExpression = "";
        activity.screenInput.setText("");
        activity.resultView.setText("");
        // The angle button gets the text saved under ANGLE, falling back to RAD when that text is
        // empty. It is hidden straight afterwards.
        if (!activity.preferences.getSavedText(activity, "ANGLE").isEmpty()) {
            activity.degButton.setText(activity.preferences.getSavedText(activity, "ANGLE"));
        } else {
            activity.degButton.setText("RAD");
        }
        activity.degButton.setVisibility(View.GONE);
    }
}
