package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

/**
 * Validation order is loan amount, then rate, then period. The first empty field gets a toast, and
 * the summary is copied only when all three are filled.
 */
public class CopyLoanListener implements View.OnClickListener {

    public final ProfileFragment fragment;

    public CopyLoanListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isEmpty(fragment.loanAmountField)) {
            Toast.makeText(fragment.context, "Please enter loan amount", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isEmpty(fragment.rateField)) {
            Toast.makeText(fragment.context, "Please enter interest rate", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isEmpty(fragment.periodField)) {
            Toast.makeText(fragment.context, "Please enter period", Toast.LENGTH_LONG).show();
        } else {
            fragment.keyboard.copyToClipboard(fragment.buildSummary());
        }
    }
}
