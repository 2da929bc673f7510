/*
 * Next-field button for the affordability screen. It stops at the loan term input rather than
 * wrapping back to monthly payment.
 */
package app.calc.ui;

import android.view.View;

// Moves focus forward: monthly payment -> rate -> loan term
public class FocusNextPairListener implements View.OnClickListener {
    public final LoanAffordabilityFragment target;
    public FocusNextPairListener(LoanAffordabilityFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Only one step per click; a click with loan term or nothing focused does nothing.
        if (target.monthlyPaymentInput.hasFocus()) {
            target.rateInput.requestFocus(View.FOCUS_RIGHT);
        } else if (target.rateInput.hasFocus()) {
            target.loanTermInput.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
