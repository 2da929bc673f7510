/*
 * Inserts the pressed button's text through TextHelper.insertButtonText into the focused
 * FieldsFragment input listed in variableInputIds. It also sets isActive, which the dot key checks
 * before doing anything.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.util.TextHelper;

public class DigitClickListener implements View.OnClickListener {
    public final FieldsFragment keypad;

    public DigitClickListener(FieldsFragment keypadFragment) {
        this.keypad = keypadFragment;
    }

    public void onClick(View v) {
        Button button = (Button) v;
        this.keypad.isActive = true;
        for (int id : this.keypad.variableInputIds) {
            EditText field = (EditText) this.keypad.rootView.findViewById(id);
            if (field.hasFocus()) {
                TextHelper.insertButtonText(button, this.keypad.keyboardHelper, field);
            }
        }
    }
}
