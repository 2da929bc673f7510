/*
 * Appends the pressed operator button's label to the focused FieldsFragment input through
 * keyboardHelper.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class OperatorClickListener implements View.OnClickListener {
    public final FieldsFragment keypad;

    public OperatorClickListener(FieldsFragment keypadFragment) {
        this.keypad = keypadFragment;
    }

    public void onClick(View v) {
        Button b = (Button) v;
        for (int id : this.keypad.variableInputIds) {
            EditText field = (EditText) this.keypad.rootView.findViewById(id);
            if (field.hasFocus()) {
                String insertText = b.getText().toString();
                // The multiply key is labelled "x" but the field gets "*", so pressing 3, x and 4
                // yields "3*4".
                if (insertText.equals("x")) {
                    insertText = "*";
                }
                this.keypad.keyboardHelper.appendInput(field, insertText);
            }
        }
    }
}
