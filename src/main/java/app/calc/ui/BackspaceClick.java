/*
 * Acts as the keypad backspace for the owner's cost and revenue fields, deleting the character
 * just before the cursor in whichever one has focus.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberFormatter2;

public class BackspaceClick implements View.OnClickListener {
    public final MarkupFragment owner;

    public BackspaceClick(final MarkupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The chosen field is stored on the owner, so other code reading extraInput sees it; with
        // neither field focused it becomes null and nothing is deleted.
        owner.extraInput = owner.costInput.hasFocus() ? owner.costInput : (owner.revenueInput.hasFocus() ? owner.revenueInput : null);
        try {
            if (owner.extraInput != null && owner.extraInput.length() > 0 && owner.extraInput.hasFocus()) {
                int startSelection = owner.extraInput.getSelectionStart();
                // Any exception from removing the character or moving the cursor is ignored.
                owner.extraInput.setText(NumberFormatter2.removeCharAt(owner.extraInput.getText().toString(), startSelection - 1));
                owner.extraInput.setSelection(startSelection - 1);
            }
        } catch (Exception e) {
        }
    }
}
