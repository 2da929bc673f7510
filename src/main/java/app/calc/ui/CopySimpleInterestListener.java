package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

/**
 * Fields are checked in order: loan amount, rate, period. Only the first empty one is reported,
 * and the report is copied only when all three are filled.
 */
public class CopySimpleInterestListener implements View.OnClickListener {

    public final SimpleInterestFragment fragment;

    public CopySimpleInterestListener(SimpleInterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isEmpty(fragment.principalField)) {
            Toast.makeText(fragment.context, "Please enter loan amount", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isEmpty(fragment.rateField)) {
            Toast.makeText(fragment.context, "Please enter interest rate", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isEmpty(fragment.periodField)) {
            Toast.makeText(fragment.context, "Please enter period", Toast.LENGTH_LONG).show();
        } else {
            fragment.keypadHelper.copyToClipboard(fragment.buildReportText());
        }
    }
}
