/*
 * Next-field button for the simple-interest screen. It moves focus from principal to rate to
 * period and stops at period.
 */
package app.calc.ui;

import android.view.View;

// Moves focus forward: principal -> rate -> period
public class FocusForwardAltListener implements View.OnClickListener {
    public final SimpleInterestFragment target;
    public FocusForwardAltListener(SimpleInterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // When period or nothing is focused, the click changes nothing; FOCUS_RIGHT is only the
        // direction hint given to requestFocus.
        if (target.principalField.hasFocus()) {
            target.rateField.requestFocus(View.FOCUS_RIGHT);
        } else if (target.rateField.hasFocus()) {
            target.periodField.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
