/*
 * Closes the dialog the main activity holds as activeDialog. That field must be set before this
 * click, or the call throws NullPointerException.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

/**
 * Handles dialog dismiss in Main Activity
 */
public class DialogDismissClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DialogDismissClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.activeDialog.dismiss();
    }
}
