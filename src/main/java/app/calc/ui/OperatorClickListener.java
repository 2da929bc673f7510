package app.calc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.util.TextHelper;

/**
 * Operator key for the fields keypad. It inserts the button's text into the focused input.
 */
public class OperatorClickListener implements View.OnClickListener {
    public final FieldsFragment keypad;

    public OperatorClickListener(FieldsFragment keypadFragment) {
        this.keypad = keypadFragment;
    }

    public void onClick(View v) {
        Button opButton = (Button) v;
        // Set before inserting; DotClickListener ignores presses until this is true.
        this.keypad.isActive = true;
        for (int id : this.keypad.variableInputIds) {
            EditText field = (EditText) this.keypad.rootView.findViewById(id);
            if (field.hasFocus()) {
                TextHelper.insertButtonText(opButton, this.keypad.keyboardHelper, field);
            }
        }
    }
}
