/*
 * Click handler that asks for confirmation before wiping the GST history. With items present, it
 * builds an AlertDialog with a custom title. Only the Yes button empties the in-memory list,
 * refreshes the adapter and removes the saved GST_HISTORY entry; No just closes the dialog.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstHistoryClearListener implements View.OnClickListener {
    public final GSTActivity activity;
    public GstHistoryClearListener(GSTActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The dialog width is 90% of the screen width in pixels; on a 1080-pixel-wide display, 0.9
        // * 1080 = 972.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int width = displaymetrics.widthPixels;
        double proportionalWidth = (0.9 * width);
        // A null or empty list shows a toast and returns before any dialog is built.
        if (activity.historyItems == null || activity.historyItems.isEmpty()) {
            Toast.makeText(activity, "No items to delete", Toast.LENGTH_LONG).show();
            return;
        }
        // The new title view is stored back into the activity's titleView field before the dialog
        // uses it.
        activity.titleView = activity.createTitleView("Clear all History");
        Dialog dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(activity.titleView)
                .setMessage("Are you sure you want to delete all history?")
                .setIcon(R.drawable.ic_delete_black_20dp)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        activity.historyItems.clear();
                        activity.historyAdapter.notifyDataSetChanged();
                        activity.settingsManager.removeSaved(activity, "GST_HISTORY");
                    }
                })
                .setNegativeButton("No", null).show();
        // The width is set on the window of the dialog that is already shown, truncating 972.0 to
        // 972, while the height wraps its content.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout((int) proportionalWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
