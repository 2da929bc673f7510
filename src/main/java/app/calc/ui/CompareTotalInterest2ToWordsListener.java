/*
 * Tapping loan 2's total interest view shows that amount in words. If the view has text, its value
 * is parsed with the fragment's NumberFormatter2 and passed, together with the fragment's context,
 * to NumberToWordsHelper.showNumberInWords.
 */
package app.calc.ui;

import android.content.Context;
import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;

public class CompareTotalInterest2ToWordsListener implements View.OnClickListener {
    public final CompareLoanFragment owner;

    public CompareTotalInterest2ToWordsListener(CompareLoanFragment compareLoanFragment) {
        this.owner = compareLoanFragment;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isTextEmpty(this.owner.totalInterest2View)) {
            NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
            CompareLoanFragment compareLoanFragment = this.owner;
            Context context = this.owner.context;
            NumberFormatter2 numberFormatter2 = this.owner.calculator;
            // The cast to long drops any fractional part, so only the whole amount is spelled out.
            numberToWordsHelper.showNumberInWords(context, (long) TextHelper.parseValue(compareLoanFragment.totalInterest2View, numberFormatter2));
        }
    }
}
