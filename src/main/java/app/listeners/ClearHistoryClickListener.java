/*
 * Asks for confirmation before wiping the main screen's calculation history. When the history list
 * is null or empty it only shows a toast. Otherwise it shows an AlertDialog with a custom title,
 * message, icon and Yes/No buttons, sized to 90% of the display width. Yes removes the EXP_HISTORY
 * entry and the value saved under each history string, then empties the adapter's list and
 * refreshes it.
 */
package app.listeners;

import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import java.util.ArrayList;

import app.calculator.core.PrefsHelper;
import androidx.appcompat.app.AlertDialog;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles clear history in Main Activity
 */
public class ClearHistoryClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ClearHistoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The width is 90% of the display width, truncated to an int; a 1080-pixel display gives
        // 972.
        int width = (int) (displayMetrics.widthPixels * 0.9d);
        if (activity.historyItems == null || activity.historyItems.isEmpty()) {
            Toast.makeText(activity, "No items to delete", Toast.LENGTH_LONG).show();
            return;
        }

        activity.dialogTitleView = activity.preferences.createDialogTitle("Clear all Calculation History");
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View titleView = activity.dialogTitleView;
        // The dialog is configured through the builder's parameter fields
        AlertController.AlertParams params = builder.P;
        params.mCustomTitleView = titleView;
        params.mMessage = "Are you sure you want to delete all history?";
        params.mIconId = R.drawable.ic_delete_black_20dp;
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.preferences.removeSaved(activity, "EXP_HISTORY");
                PrefsHelper prefs = activity.preferences;
                ArrayList<String> items = activity.historyItems;
                // Each history string also serves as a preference key, and whatever is saved under
                // it is removed.
                for (int i = 0; i < items.size(); i++) {
                    prefs.removeSaved(activity, items.get(i));
                }
                // The adapter's list is cleared and the adapter notified, so the visible list
                // empties at once.
                activity.historyAdapter.historyItems.clear();
                activity.historyAdapter.notifyDataSetChanged();
            }
        };
        params.mPositiveButtonText = "Yes";
        params.mPositiveButtonListener = positiveListener;
        params.mNegativeButtonText = "No";
        // With no listener, No only closes the dialog.
        params.mNegativeButtonListener = null;
        // The width is applied to the window of the dialog returned by show(); the height wraps
        // the content.
        builder.show().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
