/*
 * Click handler on the loan-comparison screen that spells out the second loan's monthly payment,
 * parsed with the fragment's calculator, through NumberToWordsHelper.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed second monthly payment to NumberToWordsHelper when it is not blank
public class CompareMonthlyPay2ToWordsListener implements View.OnClickListener {
    public final CompareLoanFragment target;
    public CompareMonthlyPay2ToWordsListener(CompareLoanFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        if (!TextHelper.isBlank(target.monthlyPay2View)) {
            // The long cast truncates the amount to a whole number before it is put into words, so
            // 999.99 becomes 999.
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.monthlyPay2View, target.calculator));
        }
    }
}
