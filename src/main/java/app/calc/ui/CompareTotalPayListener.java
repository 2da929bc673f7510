/*
 * A tap spells out the amount in the fragment's second total-payment view as words, and does
 * nothing while that view is blank.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

public class CompareTotalPayListener implements View.OnClickListener {

    public final CompareLoanFragment fragment;

    public CompareTotalPayListener(CompareLoanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isBlank(fragment.totalPay2View)) {
            NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
            // The cast to long drops any fractional part, so 1234.99 is spelled out as 1234.
            long amount = (long) TextHelper
                    .evaluateInput(fragment.totalPay2View, fragment.calculator);
            numberToWordsHelper.showNumberInWords(fragment.context, amount);
        }
    }
}
