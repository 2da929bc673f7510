/*
 * Copies the main calculator's last expression, an equals sign and the current screen text to the
 * clipboard through the activity's input helper when clicked.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class CopyExpressionListener implements View.OnClickListener {
    public final MainActivity activity;

    public CopyExpressionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // For example, lastExpression "2+3" and screen text "5" copy as "2+3=5".
        activity.inputHelper.copyToClipboard(activity.lastExpression + "=" + activity.screenInput.getText().toString());
    }
}
