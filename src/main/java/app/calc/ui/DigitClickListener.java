package app.calc.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Digit key for the keypad. It inserts the label into whichever variable input has focus.
 */
public class DigitClickListener implements View.OnClickListener {
    public final FieldsFragment keypad;

    public DigitClickListener(FieldsFragment keypadFragment) {
        this.keypad = keypadFragment;
    }

    public void onClick(View v) {
        Button b = (Button) v;
        for (int id : this.keypad.variableInputIds) {
            EditText field = (EditText) this.keypad.rootView.findViewById(id);
            if (field.hasFocus()) {
                String insertText = b.getText().toString();
                // The "x" label is shown for multiply but inserted as "*".
                if (insertText.equals("x")) {
                    insertText = "*";
                }
                this.keypad.keyboardHelper.appendInput(field, insertText);
            }
        }
    }
}
