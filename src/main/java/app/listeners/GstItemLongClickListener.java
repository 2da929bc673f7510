/*
 * On a long press of a GST history row, opens that row's item menu. It passes the stored history
 * string, the row's amount, GST and total texts each followed by a newline, and the row's note
 * view.
 */
package app.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener {

    public final GSTActivity activity;

    public GstItemLongClickListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
        activity.historyAdapter.showGstItemMenu(view, position, activity.historyItems.get(position), ((TextView) view.findViewById(R.id.amount)).getText().toString() + "\n"
                + ((TextView) view.findViewById(R.id.gst)).getText().toString() + "\n"
                + ((TextView) view.findViewById(R.id.total)).getText().toString() + "\n", (TextView) view.findViewById(R.id.shortNote));
        // Returning true consumes the long press, so no ordinary item click follows it.
        return true;
    }
}
