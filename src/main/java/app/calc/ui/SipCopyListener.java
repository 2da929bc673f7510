/*
 * Copies the monthly investment summary to the clipboard once the monthly amount, rate and period
 * are filled in. Otherwise the first missing one, checked in that order, is named in a long Toast
 * and nothing is copied.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class SipCopyListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment owner;

    public SipCopyListener(MonthlyInvestmentFragment sipFragment) {
        this.owner = sipFragment;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isInputEmpty(this.owner.amountField)) {
            Toast.makeText(this.owner.context, "Please enter monthly amount", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isInputEmpty(this.owner.rateField)) {
            Toast.makeText(this.owner.context, "Please enter expected interest rate", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isInputEmpty(this.owner.periodField)) {
            Toast.makeText(this.owner.context, "Please enter period", Toast.LENGTH_LONG).show();
        } else {
            // buildSummary is not reached unless all three checks pass.
            this.owner.keyboard.copyToClipboard(this.owner.buildSummary());
        }
    }
}
