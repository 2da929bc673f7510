package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class TermValidateClickListener implements View.OnClickListener {

    public final LoanAffordabilityFragment amortizationPanel;

    public TermValidateClickListener(LoanAffordabilityFragment fragment) {
        this.amortizationPanel = fragment;
    }

    /**
     * Fields are checked in the order payment, rate, term, and only the first empty one is
     * toasted. The summary is copied only when all three are filled.
     */
    @Override
    public void onClick(View view) {
        String msg = null;
        if (TextHelper.isEmpty(this.amortizationPanel.monthlyPaymentInput)) {
            msg = "Please enter monthly payment";
        } else if (TextHelper.isEmpty(this.amortizationPanel.rateInput)) {
            msg = "Please enter interest rate";
        } else if (TextHelper.isEmpty(this.amortizationPanel.loanTermInput)) {
            msg = "Please enter loan term";
        } else {
            this.amortizationPanel.keyboardHelper.copyToClipboard(this.amortizationPanel.buildSummaryText());
        }
        if (msg != null) {
            Toast.makeText(this.amortizationPanel.context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
