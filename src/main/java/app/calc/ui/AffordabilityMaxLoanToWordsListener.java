/*
 * Click handler for the affordability screen's maximum-loan view. It reads the displayed amount
 * and shows it spelled out in words.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed result to NumberToWordsHelper when it is not blank
public class AffordabilityMaxLoanToWordsListener implements View.OnClickListener {
    public final LoanAffordabilityFragment target;
    public AffordabilityMaxLoanToWordsListener(LoanAffordabilityFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        if (!TextHelper.isBlank(target.maxLoanView)) {
            // The parsed amount is cast to long, so any fractional part is truncated toward zero
            // before conversion; for example, 1500.75 becomes 1500.
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.maxLoanView, target.formatter));
        }
    }
}
