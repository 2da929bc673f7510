/*
 * When the expected-value text is not blank, parses it with the fragment's formatter and has
 * NumberToWordsHelper show that number in words.
 */
package app.calc.ui;

import android.content.Context;
import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;

public class SipExpectedClickListener implements View.OnClickListener {

    public final MonthlyInvestmentFragment fragment;

    public SipExpectedClickListener(MonthlyInvestmentFragment sipFragment) {
        fragment = sipFragment;
    }

    @Override
    public void onClick(View v) {
        if (!TextHelper.isBlank(fragment.expectedView)) {
            NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
            Context context = fragment.context;
            NumberFormatter2 formatter = fragment.dataStore;
            // The cast to long drops any fractional part, so a parsed value of 1234.9 is shown in
            // words as 1234.
            long j = (long) TextHelper.parseNumber(fragment.expectedView, formatter);
            numberToWordsHelper.showNumberInWords(context, j);
        }
    }
}
