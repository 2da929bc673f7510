/*
 * Click handler for the angle-mode button: it flips the label between RAD and DEG, stores the new
 * label under the ANGLE key, then asks MainActivity to evaluate the expression again.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class AngleToggleListener implements View.OnClickListener {
    public final MainActivity activity;
    public AngleToggleListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        // obtain reference to button
        Button b = (Button) v;
        // RAD -> DEG
        if (b.getText().toString().equals("RAD"))
            b.setText("DEG");
        else {
            // DEG -> RAD
            b.setText("RAD");
        }
        activity.preferences.saveString(activity, "ANGLE", b.getText().toString());
        activity.evaluateExpression();
    }
}
