/*
 * Backspace handler for CalcFragment's three inputs. It stores the focused input in the fragment's
 * currentField and deletes the character just before the cursor there.
 */
package app.calc.ui;

import android.view.View;

// Backspace button: deletes the character before the cursor in the focused field
public class BackspaceListener2 implements View.OnClickListener {
    public final CalcFragment target;
    public BackspaceListener2(CalcFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Cleared first, so that when none of the three inputs has focus the later check sees null
        // and nothing is edited.
        target.currentField = null;
        if (target.rateInput.hasFocus()) {
            target.currentField = target.rateInput;
        } else if (target.doublingPeriodInput.hasFocus()) {
            target.currentField = target.doublingPeriodInput;
        } else if (target.triplingPeriodInput.hasFocus()) {
            target.currentField = target.triplingPeriodInput;
        }
        // Exceptions raised while editing are caught and dropped without any message.
        try {
            // Empty text is skipped, so backspace in an empty field does nothing.
            if (target.currentField != null && target.currentField.hasFocus() &&
                    target.currentField.getText().toString().length() > 0) {
                // One before the selection start: with the cursor at 1 in "57", index 0 is passed
                // and the cursor is then set to 0.
                int cursorPosition = target.currentField.getSelectionStart() - 1;
                target.currentField.setText(target.formatter.removeCharAt(
                        target.currentField.getText().toString(), cursorPosition));
                target.currentField.setSelection(cursorPosition);
            }
        } catch (Exception e) {}
    }
}
