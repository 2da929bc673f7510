/*
 * When the gain view is not empty, parses its value using the owner's data store and shows that
 * number in words through a new NumberToWordsHelper.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

public class SipGainClickListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment owner;

    public SipGainClickListener(MonthlyInvestmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isEmpty(owner.gainView)) {
            NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
            // The long cast drops any fractional part of the parsed value, so 1234.9 becomes 1234.
            numberToWordsHelper.showNumberInWords(owner.context, (long) TextHelper.parseValue(owner.gainView, owner.dataStore));

        }
    }
}
