package app.calc.ui;

import android.view.View;

/**
 * Empties the three inputs and the max loan result in one tap.
 */
public class ClearFieldsClickListener implements View.OnClickListener {

    public final LoanAffordabilityFragment fragment;

    public ClearFieldsClickListener(LoanAffordabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loanTermInput.setText("");
        fragment.rateInput.setText("");
        fragment.monthlyPaymentInput.setText("");
        fragment.maxLoanView.setText("");
    }
}
