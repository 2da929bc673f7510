/*
 * Deletes the character before the cursor in whichever of CompoundInterestFragment's principal,
 * rate or period fields has focus. It records that field, or null if none has focus, in the
 * fragment's focusedField.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

public class BackspaceClickListener implements View.OnClickListener {
    public final CompoundInterestFragment panel;

    public BackspaceClickListener(CompoundInterestFragment c) {
        this.panel = c;
    }

    public void onClick(View v) {
        if (this.panel.principalField.hasFocus()) {
            this.panel.focusedField = this.panel.principalField;
        } else if (this.panel.rateField.hasFocus()) {
            this.panel.focusedField = this.panel.rateField;
        } else if (this.panel.periodField.hasFocus()) {
            this.panel.focusedField = this.panel.periodField;
        } else {
            this.panel.focusedField = null;
        }
        try {
            EditText target = this.panel.focusedField;
            if (target != null && target.hasFocus() && this.panel.focusedField.getText().toString().length() > 0) {
                // Remove the character just before the cursor
                int position = this.panel.focusedField.getSelectionStart() - 1;
                EditText field = this.panel.focusedField;
                field.setText(NumberFormatter2.removeCharAt(field.getText().toString(), position));
                this.panel.focusedField.setSelection(position);
            }
        } catch (Exception e) {
        }
    }
}
