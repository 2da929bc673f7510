/*
 * Appends a decimal point through keyboardHelper to the focused input among FieldsFragment's
 * variableInputIds.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class DotClickListener implements View.OnClickListener {
    public final FieldsFragment keypad;

    public DotClickListener(FieldsFragment keypadFragment) {
        this.keypad = keypadFragment;
    }

    public void onClick(View v) {
        // Ignored until a digit press has set isActive.
        if (this.keypad.isActive) {
            // Each listed input is looked up in rootView, and only one that has focus gets the
            // dot.
            for (int id : this.keypad.variableInputIds) {
                EditText field = (EditText) this.keypad.rootView.findViewById(id);
                if (field.hasFocus()) {
                    this.keypad.keyboardHelper.appendInput(field, ".");
                }
            }
        }
    }
}
