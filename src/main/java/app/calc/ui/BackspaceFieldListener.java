/*
 * Handles the percent screen's backspace key. It picks whichever of numberEt and percentValueEt
 * has focus, stores it in the fragment's inputField, and deletes the character before its cursor
 * through the fragment's helper.
 */
package app.calc.ui;

import android.view.View;

public class BackspaceFieldListener implements View.OnClickListener {

    public final SimplePercentFragment owner;

    public BackspaceFieldListener(SimplePercentFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {

        if (owner.numberEt.hasFocus())
            owner.inputField = owner.numberEt;
        else if (owner.percentValueEt.hasFocus())
            owner.inputField = owner.percentValueEt;
        else
            owner.inputField = null;

        try {
            // Remove the character before the cursor
            if (owner.inputField != null && owner.inputField.hasFocus() && owner.inputField.getText().toString().length() > 0) {
                // pos is one left of the cursor, and the cursor is put back there after the text
                // is replaced; any exception from these steps is swallowed.
                int pos = owner.inputField.getSelectionStart() - 1;
                owner.inputField.setText(owner.helper.removeCharAt(owner.inputField.getText().toString(), pos));
                owner.inputField.setSelection(pos);
            }
        } catch (Exception e) {
        }
    }
}
