/*
 * Previous-field button for the simple-interest screen. It steps focus from period to rate and
 * from rate to principal.
 */
package app.calc.ui;

import android.view.View;

// Moves focus backward: period -> rate -> principal
public class FocusBackwardAltListener implements View.OnClickListener {
    public final SimpleInterestFragment target;
    public FocusBackwardAltListener(SimpleInterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // With principal or no field focused, nothing moves; the chain does not wrap around.
        if (target.periodField.hasFocus()) {
            target.rateField.requestFocus(View.FOCUS_RIGHT);
        } else if (target.rateField.hasFocus()) {
            target.principalField.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
