/*
 * Backspace key for the loan affordability screen. It records the focused input among monthly
 * payment, rate and loan term in the fragment's shared focusedInput, or null when none has focus.
 * It then removes the character before that input's cursor.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

public class LoanBackspaceListener implements View.OnClickListener {
    public final LoanAffordabilityFragment owner;

    public LoanBackspaceListener(LoanAffordabilityFragment comparisonFragment) {
        this.owner = comparisonFragment;
    }

    @Override
    public void onClick(View view) {
        LoanAffordabilityFragment comparisonFragment;
        EditText editText = null;
        if (this.owner.monthlyPaymentInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.monthlyPaymentInput;
        } else if (this.owner.rateInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.rateInput;
        } else if (this.owner.loanTermInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.loanTermInput;
        } else {
            comparisonFragment = this.owner;
        }
        comparisonFragment.focusedInput = editText;
        try {
            // The null check comes first, so no method is called when no field had focus. length()
            // is the text length, so an empty field is skipped.
            if (this.owner.focusedInput != null && this.owner.focusedInput.length() > 0 && this.owner.focusedInput.hasFocus()) {
                // With the cursor after the first character, i is 0 and the cursor returns to 0.
                // At the start, i is -1, and the empty catch ignores any exception the calls below
                // raise.
                int i = this.owner.focusedInput.getSelectionStart() - 1;
                EditText editText2 = this.owner.focusedInput;
                editText2.setText(NumberFormatter2.removeCharAt(this.owner.focusedInput.getText().toString(), i));
                this.owner.focusedInput.setSelection(i);
            }
        } catch (Exception e) {
        }
    }
}
