/*
 * Previous-field button for the three coefficient inputs of the expression screen. Focus wraps
 * from a back to c, so repeated clicks keep cycling.
 */
package app.calc.ui;

import android.view.View;

// Moves focus backward through the coefficient fields c -> b -> a -> c
public class FocusBackwardListener implements View.OnClickListener {
    public final ExpressionFragment target;
    public FocusBackwardListener(ExpressionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Only one branch runs per click; with no coefficient focused, the click is ignored.
        if (target.coeffCEdit.hasFocus()) {
            target.coeffBEdit.requestFocus(View.FOCUS_RIGHT);
        } else if (target.coeffBEdit.hasFocus()) {
            target.coeffAEdit.requestFocus(View.FOCUS_RIGHT);
        } else if (target.coeffAEdit.hasFocus()) {
            target.coeffCEdit.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
