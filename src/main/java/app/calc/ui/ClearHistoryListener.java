/*
 * Handles the clear-history button on the profile screen. When saved loan profiles exist, it shows
 * a confirmation dialog sized to 90% of the screen width. Confirming empties the in-memory list,
 * refreshes the adapter and removes the stored LOAN_PROFILE entry through themeHelper. With no
 * profiles, it only shows a toast.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

// Asks for confirmation and clears all saved loan profiles
public class ClearHistoryListener implements View.OnClickListener {
    public final ProfileFragment target;
    public ClearHistoryListener(ProfileFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        DisplayMetrics dm=new DisplayMetrics();
        target.getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Example: a 1080-pixel-wide display gives a 972-pixel dialog; the int cast drops any
        // fraction.
        int dialogWidth=(int)(dm.widthPixels*0.9);
        // A null list is handled like an empty one, so the dialog only opens when there is
        // something to delete.
        if (target.savedLoans != null && !target.savedLoans.isEmpty()) {
            // Custom title view tinted with the theme color
            target.customTitleView = target.getLayoutInflater().inflate(R.layout.custom_title, null);
            target.customTitleView.setBackgroundColor(target.themeColor);
            TextView titleTextView = target.customTitleView.findViewById(R.id.dialogTitle);
            titleTextView.setText("Clear all loan profiles");
            AlertDialog alert=new AlertDialog.Builder(target.context)
                    .setCustomTitle(target.customTitleView)  // Set the custom title
                    .setMessage("Are you sure you want to delete all history?")
                    .setIcon(R.drawable.ic_delete_black_20dp)
                    .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The list is cleared and the adapter notified before the stored entry
                            // is removed, so the on-screen history empties immediately.
                            target.savedLoans.clear(); target.historyAdapter.notifyDataSetChanged();
                            target.themeHelper.removeSaved(target.context, "LOAN_PROFILE");
                        }
                    })
                    .setNegativeButton("No",null).show();
            // Resized after show() returns; the height follows the dialog's content.
            alert.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else { Toast.makeText(target.context,"No items to delete",Toast.LENGTH_LONG).show(); }
    }
}
