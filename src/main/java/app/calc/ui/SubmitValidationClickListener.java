/*
 * Checks the monthly payment, interest rate and loan term inputs in that order, showing a long
 * toast for the first blank one and stopping there. Only when all three are filled is the host's
 * summary text passed to the keyboard helper's shareText.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class SubmitValidationClickListener implements View.OnClickListener {
	public final LoanAffordabilityFragment host;
	public SubmitValidationClickListener(LoanAffordabilityFragment c) { this.host = c; }
	@Override
	public void onClick(View v) {
		if (TextHelper.isBlank(host.monthlyPaymentInput)) {
			Toast.makeText(host.context, "Please enter monthly payment", Toast.LENGTH_LONG).show();
			return;
		}
		if (TextHelper.isBlank(host.rateInput)) {
			Toast.makeText(host.context, "Please enter interest rate", Toast.LENGTH_LONG).show();
			return;
		}
		if (TextHelper.isBlank(host.loanTermInput)) {
			Toast.makeText(host.context, "Please enter loan term", Toast.LENGTH_LONG).show();
			return;
		}
		host.keyboardHelper.shareText(host.buildSummaryText());
	}
}
