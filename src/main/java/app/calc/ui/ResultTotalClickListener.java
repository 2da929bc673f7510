package app.calc.ui;

import android.view.View;

import app.util.TextHelper;
import app.calculator.core.NumberToWordsHelper;

public class ResultTotalClickListener implements View.OnClickListener {
	public final SimpleInterestFragment fragment;
	public ResultTotalClickListener(SimpleInterestFragment f) { this.fragment = f; }
	@Override
	public void onClick(View v) {
		// An empty interest result does nothing. Otherwise its parsed value, truncated to long,
		// goes to showNumberInWords.
		if (!TextHelper.isEmpty(fragment.interestView)) {
			new NumberToWordsHelper().showNumberInWords(fragment.context, (long) TextHelper.parseValue(fragment.interestView, fragment.formatter));
		}
	}
}
