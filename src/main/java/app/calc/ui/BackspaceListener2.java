package app.calc.ui;

import android.view.View;

// Backspace button: deletes the character before the cursor in the focused field
public class BackspaceListener2 implements View.OnClickListener {
    public final FourthSectionFragment target;
    public BackspaceListener2(FourthSectionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Reset first so a field kept from an earlier click is not edited when nothing has focus
        // now.
        target.currentField = null;
        if (target.firstField.hasFocus()) {
            target.currentField = target.firstField;
        } else if (target.secondField.hasFocus()) {
            target.currentField = target.secondField;
        } else if (target.thirdField.hasFocus()) {
            target.currentField = target.thirdField;
        }
        // Any exception thrown during the deletion is caught and ignored, so the click then does
        // nothing further.
        try {
            if (target.currentField != null && target.currentField.hasFocus() &&
                    target.currentField.getText().toString().length() > 0) {
                // Removes the character just before the cursor. For example, cursor at 3 removes
                // index 2 and leaves the cursor at 2.
                int cursorPosition = target.currentField.getSelectionStart() - 1;
                target.currentField.setText(target.formatter.removeCharAt(
                        target.currentField.getText().toString(), cursorPosition));
                target.currentField.setSelection(cursorPosition);
            }
        } catch (Exception e) {}
    }
}
