/*
 * Undoes a history save on the main calculator: the shown result goes back to the result view, the
 * input line is refilled with lastExpression, and the undo row is hidden.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class MainRecallListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainRecallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The result view takes the input text before that text is replaced by the saved
        // expression.
        activity.resultView.setText(activity.screenInput.getText());
        activity.screenInput.setText("");
        activity.screenInput.append(activity.lastExpression);
        // The memory row returns only if enabled.
        activity.undoLayout.setVisibility(View.GONE);
        if (activity.preferences.isMemoryButtonsEnabled()) {
            activity.memoryLayout.setVisibility(View.VISIBLE);
        }
    }
}
