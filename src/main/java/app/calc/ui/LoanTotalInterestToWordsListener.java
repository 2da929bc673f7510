/*
 * Profile-screen handler that spells out the total interest value, parsed with the fragment's
 * dataStore, through NumberToWordsHelper.
 */
package app.calc.ui;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;

// Passes the parsed total interest to NumberToWordsHelper when it is not blank
public class LoanTotalInterestToWordsListener implements View.OnClickListener {
    public final ProfileFragment target;
    public LoanTotalInterestToWordsListener(ProfileFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        if (!TextHelper.isBlank(target.totalInterestView)) {
            // The long cast truncates, so an interest of 2450.6 is converted as 2450.
            new NumberToWordsHelper().showNumberInWords(target.context, (long) TextHelper.parseAmount(
                    target.totalInterestView, target.dataStore));
        }
    }
}
