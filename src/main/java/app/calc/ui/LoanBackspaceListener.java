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
        // Only one view holds focus at a time, so checking the third field first does not change
        // which field is picked.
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
        // loanAmountInput is null when no field has focus, which skips the deletion below.
        comparisonFragment.loanAmountInput = editText;
        // Any exception from deleting or moving the cursor is swallowed, and the press silently
        // fails. With the cursor at the start, i is -1.
        try {
            if (this.owner.loanAmountInput != null && this.owner.loanAmountInput.length() > 0 && this.owner.loanAmountInput.hasFocus()) {
                int i = this.owner.loanAmountInput.getSelectionStart() - 1;
                EditText editText2 = this.owner.loanAmountInput;
                NumberFormatter2 numberFormatter2 = this.owner.formatter;
                editText2.setText(NumberFormatter2.removeCharAt(this.owner.loanAmountInput.getText().toString(), i));
                // setText moves the cursor, so it is put back at the deleted position.
                this.owner.loanAmountInput.setSelection(i);
            }
        } catch (Exception e) {
        }
    }
}
