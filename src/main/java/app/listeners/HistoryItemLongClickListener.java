/*
 * Opens the adapter's menu for a long-pressed history entry. It passes the row view, the position,
 * the full entry, the text before the entry's first colon and the row's shortNote label.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles long press on history item in Main Activity
 */
public class HistoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    public final MainActivity activity;

    public HistoryItemLongClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        String item = activity.historyItems.get(position);
        // The question here is everything before the first ":", so for "2+3=5:note" it is "2+3=5".
        // An entry with no ":" makes substring throw.
        String question = item.substring(0, item.indexOf(":"));
        String answer = item.substring(item.indexOf(":") + 1, item.length());
        TextView label = view.findViewById(R.id.shortNote);
        activity.historyAdapter.showHistoryItemMenu(view, position, item, question, label);
        // Returning true consumes the long press, so the item click does not also run.
        return true;
    }
}
