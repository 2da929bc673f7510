/*
 * Handles the loan screen's backspace key. It finds which of ProfileFragment's three input fields
 * has focus, records it in the fragment's shared unusedInput field, and deletes the character
 * before that field's cursor.
 */
package app.calc.ui;

import android.view.View;

public class BackspaceButtonListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public BackspaceButtonListener(ProfileFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {

        if (owner.loanAmountField.hasFocus())
            owner.unusedInput = owner.loanAmountField;
        else if (owner.rateField.hasFocus())
            owner.unusedInput = owner.rateField;
        else if (owner.periodField.hasFocus())
            owner.unusedInput = owner.periodField;
        else
            owner.unusedInput = null;

        try {
            if (owner.unusedInput != null && owner.unusedInput.length() > 0 && owner.unusedInput.hasFocus()) {
                // The cursor is put back one place left of where it was; with the cursor after the
                // third character, pos is 2 and the cursor ends at 2.
                int pos = owner.unusedInput.getSelectionStart() - 1;
                owner.unusedInput.setText(owner.dataStore.removeCharAt(owner.unusedInput.getText().toString(), pos));
                owner.unusedInput.setSelection(pos);
            }
        } catch (Exception e) {
            // A failure while editing is only printed and not rethrown, so it never leaves this
            // handler.
            System.out.println(e.getMessage());
        }
    }
}
