/*
 * Next-field button for the expression screen's coefficient inputs. It cycles a, b, c and back to
 * a, so repeated clicks keep circulating.
 */
package app.calc.ui;

import android.view.View;

// Moves focus forward through the coefficient fields a -> b -> c -> a
public class FocusForwardListener implements View.OnClickListener {
    public final ExpressionFragment target;
    public FocusForwardListener(ExpressionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The branches are exclusive, so one click advances exactly one field; without a focused
        // coefficient, the click does nothing.
        if (target.coeffAEdit.hasFocus()) {
            target.coeffBEdit.requestFocus(View.FOCUS_RIGHT);
        } else if (target.coeffBEdit.hasFocus()) {
            target.coeffCEdit.requestFocus(View.FOCUS_RIGHT);
        } else if (target.coeffCEdit.hasFocus()) {
            target.coeffAEdit.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
