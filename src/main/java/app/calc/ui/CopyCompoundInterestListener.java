/*
 * Validates the compound interest inputs in order (principal, then rate, then period) and, only
 * when all three are filled, copies the fragment's share text to the clipboard through its helper.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class CopyCompoundInterestListener implements View.OnClickListener {

    public final CompoundInterestFragment fragment;

    public CopyCompoundInterestListener(CompoundInterestFragment ciFragment) {
        fragment = ciFragment;
    }

    @Override
    public void onClick(View v) {
        // Each check returns early, so only the first empty field is reported and nothing is
        // copied.
        if (TextHelper.isEmpty(fragment.principalField)) {
            Toast.makeText(fragment.c, "Please enter principle amount", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isEmpty(fragment.rateField)) {
            Toast.makeText(fragment.c, "Please enter interest rate", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isEmpty(fragment.periodField)) {
            Toast.makeText(fragment.c, "Please enter period", Toast.LENGTH_LONG).show();
            return;
        }
        fragment.helper.copyToClipboard(fragment.buildShareText());
    }
}
