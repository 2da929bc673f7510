/*
 * Cancels the GST activity's stored settings dialog when a dialog button is pressed; the dialog
 * and button passed in are not used.
 */
package app.listeners;

import android.content.DialogInterface;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstDialogCancelListener implements DialogInterface.OnClickListener {
    public final GSTActivity activity;

    public GstDialogCancelListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.settingsDialog.cancel();
    }
}
