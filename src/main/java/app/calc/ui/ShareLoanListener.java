package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class ShareLoanListener implements View.OnClickListener {

    public final ProfileFragment loanPanel;

    public ShareLoanListener(ProfileFragment fragment) {
        this.loanPanel = fragment;
    }

    /**
     * Fields are checked in the order amount, rate, period, and only the first empty one is
     * toasted. The summary is shared only when all three are filled.
     */
    @Override
    public void onClick(View view) {
        String msg = null;
        if (TextHelper.isEmpty(this.loanPanel.loanAmountField)) {
            msg = "Please enter loan amount";
        } else if (TextHelper.isEmpty(this.loanPanel.rateField)) {
            msg = "Please enter interest rate";
        } else if (TextHelper.isEmpty(this.loanPanel.periodField)) {
            msg = "Please enter period";
        } else {
            this.loanPanel.keyboard.shareText(this.loanPanel.buildSummary());
        }
        if (msg != null) {
            Toast.makeText(this.loanPanel.context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
