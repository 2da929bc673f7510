/*
 * Asks before clearing every saved birthday of an AgeFragment. If the fragment's event list has
 * entries, it shows a Yes/No dialog sized to 90% of the screen width, and only Yes empties the
 * list, refreshes the adapter and removes the stored copy. Otherwise a toast says there is nothing
 * to delete.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ClearAllListener2 implements View.OnClickListener {

    public final AgeFragment owner;

    public ClearAllListener2(AgeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        DisplayMetrics metrics = new DisplayMetrics();
        owner.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // The dialog width is 90% of the display width, truncated toward zero; for example, 1080
        // px gives 972 px.
        int screenWidth = (int) (metrics.widthPixels * 0.9);

        // A null list counts as empty, so the toast shows instead of the dialog.
        if (owner.events != null && !owner.events.isEmpty())
        {
            owner.listTitleView = owner.createTitleView("Clear all birthdays");

            // setLayout acts on the window returned by show(), so the width is set on the dialog
            // that is already displayed.
            new AlertDialog.Builder(owner.context)
                    .setCustomTitle(owner.listTitleView)
                    .setMessage("Are you sure you want to delete all birthdays?")
                    .setIcon(R.drawable.ic_delete_black_20dp)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            owner.events.clear();

                            // The adapter is notified right after the clear so the visible list
                            // drops its rows before the saved "EVENTS" entry is removed.
                            owner.eventAdapter.notifyDataSetChanged();

                            owner.eventStore.removeSaved(owner.context, "EVENTS");
                        }
                    })
                    .setNegativeButton("No", null)
                    .show()
                    .getWindow()
                    .setLayout(screenWidth , WindowManager.LayoutParams.WRAP_CONTENT);
        }
        else
        {
            Toast.makeText(owner.context, "No items to delete", Toast.LENGTH_LONG).show();
        }
    }
}
