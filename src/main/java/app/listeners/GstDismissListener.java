/*
 * Click handler that closes the GST screen's history dialog by calling dismiss on the dialog held
 * in GSTActivity.historyDialog.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstDismissListener implements View.OnClickListener {
    public final GSTActivity activity;
    public GstDismissListener(GSTActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View view) {
        activity.historyDialog.dismiss();
    }
}
