package app.calc.ui;

import android.view.View;

import app.util.TextHelper;
import app.calculator.core.NumberToWordsHelper;

public class CompareMonthlyPay1ToWordsListener implements View.OnClickListener {
	public final CompareLoanFragment fragment;
	public CompareMonthlyPay1ToWordsListener(CompareLoanFragment f) { this.fragment = f; }
	@Override
	public void onClick(View v) {
		// An empty first payment result does nothing. Otherwise its parsed value, truncated to
		// long, goes to showNumberInWords.
		if (!TextHelper.isEmpty(fragment.monthlyPay1View)) {
			new NumberToWordsHelper().showNumberInWords(fragment.context, (long) TextHelper.parseValue(fragment.monthlyPay1View, fragment.calculator));
		}
	}
}
