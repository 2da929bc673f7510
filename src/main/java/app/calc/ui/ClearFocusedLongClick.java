/*
 * On long press, finds which of the loan affordability fragment's three inputs has focus, records
 * it in the fragment's focusedInput field, and empties that input.
 */
package app.calc.ui;

import android.view.View;

public class ClearFocusedLongClick implements View.OnLongClickListener {

    public final LoanAffordabilityFragment fragment;

    public ClearFocusedLongClick(LoanAffordabilityFragment loanAffordabilityFragment) {
        fragment = loanAffordabilityFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        if (fragment.monthlyPaymentInput.hasFocus()) {
            fragment.focusedInput = fragment.monthlyPaymentInput;
        } else if (fragment.rateInput.hasFocus()) {
            fragment.focusedInput = fragment.rateInput;
        } else if (fragment.loanTermInput.hasFocus()) {
            fragment.focusedInput = fragment.loanTermInput;
        } else {
            // With none of the three focused, focusedInput is reset to null and no text changes.
            fragment.focusedInput = null;
        }
        if (fragment.focusedInput != null && fragment.focusedInput.hasFocus()) {
            fragment.focusedInput.setText("");
        }
        // Returning true consumes the long press, so a normal click does not also fire.
        return true;
    }
}
