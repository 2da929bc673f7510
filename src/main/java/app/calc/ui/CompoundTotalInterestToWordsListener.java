/*
 * On click, shows the owner's compound total-interest text in words, parsing it with the owner's
 * data store and passing the number to a new NumberToWordsHelper.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

public class CompoundTotalInterestToWordsListener implements View.OnClickListener {
    public final CompoundInterestFragment owner;

    public CompoundTotalInterestToWordsListener(CompoundInterestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (!TextHelper.isTextEmpty(owner.totalInterestText)) {
            NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
            // The cast to long drops any fraction, e.g. 1500.75 is spelled as 1500; empty text
            // skips the call.
            numberToWordsHelper.showNumberInWords(owner.c, (long) TextHelper.parseNumber(owner.totalInterestText, owner.dataStore));
        }
    }
}
