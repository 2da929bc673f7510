/*
 * On a long press of the loan screen's backspace key, empties whichever of loanAmountField,
 * rateField and periodField has focus, recording that field in the fragment's unusedInput.
 */
package app.calc.ui;

import android.view.View;

public class ClearFieldLongListener implements View.OnLongClickListener {

    public final ProfileFragment owner;

    public ClearFieldLongListener(ProfileFragment frag) {
        this.owner = frag;
    }

    @Override
    public boolean onLongClick(View v) {

        if (owner.loanAmountField.hasFocus())
            owner.unusedInput = owner.loanAmountField;
        else if (owner.rateField.hasFocus())
            owner.unusedInput = owner.rateField;
        else if (owner.periodField.hasFocus())
            owner.unusedInput = owner.periodField;
        else
            owner.unusedInput = null;

        if (owner.unusedInput != null && owner.unusedInput.hasFocus())
            owner.unusedInput.setText("");

        // True marks the long press as handled, so it is not also treated as a click.
        return true;
    }
}
