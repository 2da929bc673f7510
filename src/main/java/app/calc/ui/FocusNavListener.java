/*
 * Moves focus backward through the loan inputs, from period to rate and from rate to loan amount;
 * from loan amount, or with no input focused, the click does nothing.
 */
package app.calc.ui;

import android.view.View;

public class FocusNavListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public FocusNavListener(ProfileFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        if (owner.periodField.hasFocus()) {
            owner.rateField.requestFocus(View.FOCUS_RIGHT);
        } else if (owner.rateField.hasFocus()) {
            owner.loanAmountField.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
