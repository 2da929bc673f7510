/*
 * Checks the compound-interest owner's principal, rate and period fields in that order. It shares
 * the built text only when all three are filled; otherwise it shows a long toast naming the first
 * blank field.
 */
package app.calc.ui;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class ValidatedShareListener implements View.OnClickListener {
    public final CompoundInterestFragment owner;

    public ValidatedShareListener(CompoundInterestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        Context ctx;
        String msg;
        if (TextHelper.isBlank(owner.principalField)) {
            ctx = owner.c;
            msg = "Please enter principle amount";
        } else if (TextHelper.isBlank(owner.rateField)) {
            ctx = owner.c;
            msg = "Please enter interest rate";
        } else {
            // Sharing returns early, so the toast below is shown only when a field is blank.
            if (!TextHelper.isBlank(owner.periodField)) {
                owner.helper.shareText(owner.buildShareText());
                return;
            }
            ctx = owner.c;
            msg = "Please enter period";
        }
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }
}
