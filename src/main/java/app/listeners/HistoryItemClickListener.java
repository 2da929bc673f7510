/*
 * Puts a tapped history entry's answer into the calculator. The answer is taken from the entry,
 * inserted at the screen input and marked as numeric. The history dialog then closes and the
 * screen text size is adjusted.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles history item click in Main Activity
 */
public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public HistoryItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String question = activity.historyItems.get(position).substring(0, activity.historyItems.get(position).indexOf("="));
        // The answer lies between the first "=" and the first ":"; for "2+3=5:note" it is "5". An
        // entry with no "=", or with ":" before "=", makes substring throw.
        String answer = activity.historyItems.get(position).substring(activity.historyItems.get(position).indexOf("=") + 1, activity.historyItems.get(position).indexOf(":"));
        // Flags the screen as ending in a number before the answer is inserted.
        activity.lastNumeric = true;
        activity.insertText(activity.screenInput, answer);
        activity.activeDialog.dismiss();
        activity.adjustScreenTextSize();
    }
}
