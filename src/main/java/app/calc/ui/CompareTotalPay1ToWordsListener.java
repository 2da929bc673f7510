package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed first total payment to NumberToWordsHelper when it is not blank
public class CompareTotalPay1ToWordsListener implements View.OnClickListener {
    public final CompareLoanFragment target;
    public CompareTotalPay1ToWordsListener(CompareLoanFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Blank totals are skipped. Any fractional part of the parsed amount is dropped by the
        // long cast.
        if (!TextHelper.isBlank(target.totalPay1View)) {
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.totalPay1View, target.calculator));
        }
    }
}
