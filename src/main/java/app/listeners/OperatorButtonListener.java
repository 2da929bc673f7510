/*
 * Click handler for the arithmetic operator keys: it inserts the key's label into screenInput and
 * marks the input as no longer numeric.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class OperatorButtonListener implements View.OnClickListener {

    private final MainActivity activity;

    public OperatorButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        MainActivity owner = activity;
        if (owner.screenInput.getText().toString().length() > 0) {
            // The last character of the expression is stored in lastChar before the operator is
            // added.
            owner.lastChar = owner.screenInput.getText().toString().charAt(owner.screenInput.getText().toString().length() - 1);
        }
        Button x = (Button) v;
        String selected = x.getText().toString();
        // Only a minus sign may start an empty expression
        if ((owner.screenInput.getText().toString().length() == 0
                && !selected.equals("-"))) {

        } else {
            owner.insertText(owner.screenInput, selected);
        }
        // The flag is cleared even when nothing was inserted, so a decimal point pressed next is
        // entered as "0.".
        owner.lastNumeric = false;
    }
}
