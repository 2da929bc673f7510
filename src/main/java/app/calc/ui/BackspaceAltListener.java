/*
 * Backspace handler for the simple-interest screen. It records the focused input in the fragment's
 * shared spareField, then removes the character before the cursor and places the cursor at that
 * spot.
 */
package app.calc.ui;

import android.view.View;

// Backspace button: deletes the character before the cursor in the focused field
public class BackspaceAltListener implements View.OnClickListener {
    public final SimpleInterestFragment target;
    public BackspaceAltListener(SimpleInterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // spareField is reassigned on every click, and set to null when none of the three inputs
        // has focus, so a field from an earlier click is never edited.
        if (target.principalField.hasFocus()) {
            target.spareField = target.principalField;
        } else if (target.rateField.hasFocus()) {
            target.spareField = target.rateField;
        } else if (target.periodField.hasFocus()) {
            target.spareField = target.periodField;
        } else {
            target.spareField = null;
        }
        // Any exception raised during the edit is caught and discarded, so the click has no
        // further effect.
        try {
            if (target.spareField != null && target.spareField.hasFocus() &&
                    target.spareField.getText().toString().length() > 0) {
                // The index just before the cursor: a cursor at 3 gives 2, which is passed to
                // removeCharAt and then used as the new cursor position.
                int cursorPosition = target.spareField.getSelectionStart() - 1;
                target.spareField.setText(target.formatter.removeCharAt(
                        target.spareField.getText().toString(), cursorPosition));
                target.spareField.setSelection(cursorPosition);
            }
        } catch (Exception e) {}
    }
}
