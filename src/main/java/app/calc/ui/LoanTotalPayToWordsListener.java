/*
 * Profile-screen handler that converts the displayed total payment into words when the view is not
 * blank.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed total payment to NumberToWordsHelper when it is not blank
public class LoanTotalPayToWordsListener implements View.OnClickListener {
    public final ProfileFragment target;
    public LoanTotalPayToWordsListener(ProfileFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        if (!TextHelper.isBlank(target.totalPayView)) {
            // parseAmount reads the text using dataStore; the long cast then truncates the result
            // toward zero before conversion.
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.totalPayView, target.dataStore));
        }
    }
}
