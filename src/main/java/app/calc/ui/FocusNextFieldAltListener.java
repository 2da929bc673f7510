/*
 * Moves focus from the second field of a focused pair on the fraction screen (to, second,
 * denominator) back to its first field (from, first, numerator). The cursor is then placed at the
 * end of the newly focused text.
 */
package app.calc.ui;

import android.view.View;

// Moves focus to the first field of the focused pair
public class FocusNextFieldAltListener implements View.OnClickListener {
    public final FractionFragment target;
    public FocusNextFieldAltListener(FractionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        if (target.toValue.hasFocus()) {
            target.fromValue.requestFocus(View.FOCUS_RIGHT);
            // Called after the focus request, so typing in the newly focused field continues after
            // its existing text.
            target.resultActions.moveCursorToEnd(target.fromValue);
        } else if (target.secondValue.hasFocus()) {
            target.firstValue.requestFocus(View.FOCUS_RIGHT);
            target.resultActions.moveCursorToEnd(target.firstValue);
        } else if (target.denominator.hasFocus()) {
            target.numerator.requestFocus(View.FOCUS_RIGHT);
            target.resultActions.moveCursorToEnd(target.numerator);
        }
    }
}
