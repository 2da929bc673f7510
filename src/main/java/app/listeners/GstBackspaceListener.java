/*
 * Handles backspace on the GST screen's amount field. Without focus it trims the last character,
 * and emptying the field that way also blanks the CGST and SGST labels. With focus it removes the
 * character before the caret. Whichever branch runs, an empty field afterwards resets the
 * calculator through the activity.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstBackspaceListener implements View.OnClickListener {
    public final GSTActivity activity;

    public GstBackspaceListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String originalString;
        // Without focus the caret position is not used, so the end of the text is trimmed.
        if (!activity.amountInput.hasFocus()) {
            originalString = activity.amountInput.getText().toString();
            activity.amountInput.setText(NumberFormatter2.removeLastChar(originalString));
            if (activity.amountInput.getText().length() == 0) {
                activity.cgstLabel.setText("");
                activity.sgstLabel.setText("");
            }
        } else if (activity.amountInput.hasFocus() && activity.amountInput.getText().toString().length() > 0) {
            try {
                // The index just before the caret is removed, e.g. caret 3 in "1250" targets index
                // 2 and the caret is then set to 2. A caret at 0 gives -1; any exception here is
                // printed and ignored.
                int selStart = activity.amountInput.getSelectionStart() - 1;
                originalString = activity.amountInput.getText().toString();
                activity.amountInput.setText(NumberFormatter2.removeCharAt(originalString, selStart));
                activity.amountInput.setSelection(selStart);
            } catch (Exception e) {
                System.out.println(e.getMessage());
            }
        }
        // Checked after both branches, so emptying the field by either path resets the calculator.
        if (TextHelper.isInputEmpty(activity.amountInput)) {
            activity.resetCalculator();
        }
    }
}
