package app.calc.ui;

import android.view.View;

import app.util.TextHelper;
import app.calculator.core.NumberToWordsHelper;

public class AffordabilityTotalInterestToWordsListener implements View.OnClickListener {
	public final LoanAffordabilityFragment host;
	public AffordabilityTotalInterestToWordsListener(LoanAffordabilityFragment c) { this.host = c; }
	@Override
	public void onClick(View v) {
		// An empty total interest result does nothing. Otherwise its parsed value, truncated to
		// long, goes to showNumberInWords.
		if (!TextHelper.isEmpty(host.totalInterestView)) {
			new NumberToWordsHelper().showNumberInWords(host.context, (long) TextHelper.parseValue(host.totalInterestView, host.formatter));
		}
	}
}
