/*
 * On a long press, empties whichever of the principal, rate or period fields has focus and stores
 * that field, or null, in focusedField.
 */
package app.calc.ui;

import android.view.View;

public class ClearLongClickListener implements View.OnLongClickListener {
    public final CompoundInterestFragment panel;

    public ClearLongClickListener(CompoundInterestFragment c) {
        this.panel = c;
    }

    public boolean onLongClick(View v) {
        if (this.panel.principalField.hasFocus()) {
            this.panel.focusedField = this.panel.principalField;
        } else if (this.panel.rateField.hasFocus()) {
            this.panel.focusedField = this.panel.rateField;
        } else if (this.panel.periodField.hasFocus()) {
            this.panel.focusedField = this.panel.periodField;
        } else {
            this.panel.focusedField = null;
        }
        if (!(this.panel.focusedField == null || !this.panel.focusedField.hasFocus())) {
            this.panel.focusedField.setText("");
        }
        // Returning true marks the long press as consumed, so no ordinary click follows it.
        return true;
    }
}
