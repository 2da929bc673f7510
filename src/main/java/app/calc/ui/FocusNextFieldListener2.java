/*
 * Moves focus from a pair's first field (from, first, numerator) to its second (to, second,
 * denominator) on the fraction screen, then puts the cursor at the end of that field through
 * resultActions.
 */
package app.calc.ui;

import android.view.View;

// Moves focus to the second field of the focused pair
public class FocusNextFieldListener2 implements View.OnClickListener {
    public final FractionFragment target;
    public FocusNextFieldListener2(FractionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // If a second field or nothing is focused, no branch matches and focus stays where it is.
        if (target.fromValue.hasFocus()) {
            target.toValue.requestFocus(View.FOCUS_RIGHT);
            target.resultActions.moveCursorToEnd(target.toValue);
        } else if (target.firstValue.hasFocus()) {
            target.secondValue.requestFocus(View.FOCUS_RIGHT);
            target.resultActions.moveCursorToEnd(target.secondValue);
        } else if (target.numerator.hasFocus()) {
            target.denominator.requestFocus(View.FOCUS_RIGHT);
            target.resultActions.moveCursorToEnd(target.denominator);
        }
    }
}
