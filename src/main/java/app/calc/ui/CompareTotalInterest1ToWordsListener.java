/*
 * Spells out the first loan's total interest on the comparison screen when the view holds text,
 * parsing it with the fragment's calculator.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed first total interest to NumberToWordsHelper when it is not blank
public class CompareTotalInterest1ToWordsListener implements View.OnClickListener {
    public final CompareLoanFragment target;
    public CompareTotalInterest1ToWordsListener(CompareLoanFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // A blank view is skipped entirely, and nothing is shown.
        if (!TextHelper.isBlank(target.totalInterest1View)) {
            // The long cast drops the fractional part of the parsed amount before conversion.
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.totalInterest1View, target.calculator));
        }
    }
}
