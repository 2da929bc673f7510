/*
 * Shares the last calculation as one line of text when clicked.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ResultShareClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ResultShareClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shares "<lastExpression>=<screen text>".
     */
    @Override
    public void onClick(View view) {
        // The screen text is sent exactly as displayed, and there is no check for an empty screen.
        activity.inputHelper.shareText(activity.lastExpression + "=" + activity.screenInput.getText().toString());
    }

}
