/*
 * Checks the monthly amount, rate and period fields in that order, and shares the fragment's
 * buildSummary text through its keyboard helper only when all three are filled.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class SipShareListener implements View.OnClickListener {

    public final MonthlyInvestmentFragment fragment;

    public SipShareListener(MonthlyInvestmentFragment sipFragment) {
        fragment = sipFragment;
    }

    @Override
    public void onClick(View v) {
        // Each check stops at the first empty field and shows that field's own long Toast, so a
        // click produces at most one message.
        if (TextHelper.isEmpty(fragment.amountField)) {
            Toast.makeText(fragment.context, "Please enter monthly amount", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isEmpty(fragment.rateField)) {
            Toast.makeText(fragment.context, "Please enter expected interest rate", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isEmpty(fragment.periodField)) {
            Toast.makeText(fragment.context, "Please enter period", Toast.LENGTH_LONG).show();
            return;
        }
        fragment.keyboard.shareText(fragment.buildSummary());
    }
}
