/*
 * Saves the current calculation to the history and moves the result onto the input line, but only
 * when the result view has text. The history is a string list stored under EXP_HISTORY by the
 * activity's preferences helper; it is reloaded, appended to and saved back. The expression and
 * result are kept in lastExpression and lastInput, which the recall listener uses to bring the
 * expression back, and the undo row replaces the memory row.
 */
package app.listeners;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class MainHistorySaveListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainHistorySaveListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        // Abbreviated month, day, year, then 12-hour time with AM/PM, in English so that the
        // history list can read it back on any device.
        String statusEntry = new SimpleDateFormat("MMM dd,yyyy hh:mm a", Locale.US).format(new Date());
        if (!activity.resultView.getText().toString().isEmpty()) {
            // The stored list replaces the in-memory one so the new entry is added to what is
            // saved; with nothing stored, the in-memory list is cleared instead.
            if (activity.preferences.loadStringList(activity, "EXP_HISTORY") != null) {
                activity.expressionStack = activity.preferences.loadStringList(activity, "EXP_HISTORY");
            } else {
                activity.expressionStack.clear();
            }
            ArrayList<String> arrayList = activity.expressionStack;
            StringBuilder sb = new StringBuilder();
            // The entry is what TextHelper.appendText adds for the screen text and "=", then the
            // result, ":" and the timestamp; the timestamp itself holds a colon, so the first ":"
            // after the result is the separator.
            TextHelper.appendText(activity.screenInput, sb, "=");
            sb.append(activity.resultView.getText().toString());
            sb.append(":");
            sb.append(statusEntry);
            arrayList.add(sb.toString());
            activity.preferences.saveStringList(activity, activity.expressionStack, "EXP_HISTORY");
            // The expression must be captured before the screen is overwritten below.
            activity.lastExpression = activity.screenInput.getText().toString();
            activity.lastInput = activity.resultView.getText().toString();
            activity.screenInput.setText("");
            activity.screenInput.append(activity.lastInput);
            activity.screenInput.setTextColor(activity.getResources().getColor(R.color.colorOperatorTeal));
            activity.resultView.setText("");
            // Setting lastNumeric lets "^" and "%" follow the result straight away.
            activity.lastNumeric = true;
            if (activity.preferences.isMemoryButtonsEnabled()) {
                // The undo row takes the memory row's place.
                activity.memoryLayout.setVisibility(View.GONE);
            }
            activity.undoLayout.setVisibility(View.VISIBLE);
        }
    }
}
