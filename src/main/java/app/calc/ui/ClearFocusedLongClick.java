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
            fragment.loanAmountInput = fragment.monthlyPaymentInput;
        } else if (fragment.rateInput.hasFocus()) {
            fragment.loanAmountInput = fragment.rateInput;
        } else if (fragment.loanTermInput.hasFocus()) {
            fragment.loanAmountInput = fragment.loanTermInput;
        } else {
            fragment.loanAmountInput = null;
        }
        if (fragment.loanAmountInput != null && fragment.loanAmountInput.hasFocus()) {
            fragment.loanAmountInput.setText("");
        }
        return true;
    }
}
