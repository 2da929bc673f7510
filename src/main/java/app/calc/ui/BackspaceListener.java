/*
 * Handles the monthly investment screen's backspace key. It records the focused one of
 * amountField, rateField and periodField in the fragment's spareInput, which
 * ClearFieldLongClickListener2 also writes, and deletes the character before that field's cursor.
 */
package app.calc.ui;

import android.view.View;

public class BackspaceListener implements View.OnClickListener {

    public final MonthlyInvestmentFragment owner;

    public BackspaceListener(MonthlyInvestmentFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {

        // When none of the three has focus, spareInput is set to null and the press does nothing.
        if (owner.amountField.hasFocus())
            owner.spareInput = owner.amountField;
        else if (owner.rateField.hasFocus())
            owner.spareInput = owner.rateField;
        else if (owner.periodField.hasFocus())
            owner.spareInput = owner.periodField;
        else
            owner.spareInput = null;

        try {
            // Remove the character before the cursor
            if (owner.spareInput != null && owner.spareInput.hasFocus() && owner.spareInput.getText().toString().length() > 0) {
                int pos = owner.spareInput.getSelectionStart() - 1;
                owner.spareInput.setText(owner.dataStore.removeCharAt(owner.spareInput.getText().toString(), pos));
                owner.spareInput.setSelection(pos);
            }
        } catch (Exception e) {
        }
    }
}
