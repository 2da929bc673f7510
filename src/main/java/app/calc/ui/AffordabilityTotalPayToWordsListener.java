package app.calc.ui;

import android.view.View;

import app.util.TextHelper;
import app.calculator.core.NumberToWordsHelper;

public class AffordabilityTotalPayToWordsListener implements View.OnClickListener {
	public final LoanAffordabilityFragment host;
	public AffordabilityTotalPayToWordsListener(LoanAffordabilityFragment c) { this.host = c; }
	@Override
	public void onClick(View v) {
		// An empty total payment result does nothing. Otherwise its parsed value, truncated to
		// long, goes to showNumberInWords.
		if (!TextHelper.isEmpty(host.totalPayView)) {
			new NumberToWordsHelper().showNumberInWords(host.context, (long) TextHelper.parseValue(host.totalPayView, host.formatter));
		}
	}
}
