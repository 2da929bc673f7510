/*
 * Moves focus forward through the compound interest inputs on the down button, from principal to
 * rate and from rate to period; from period, or with no input focused, nothing happens.
 */
package app.calc.ui;

import android.view.View;

public class FocusAdvanceListener implements View.OnClickListener {

    public final CompoundInterestFragment owner;

    public FocusAdvanceListener(CompoundInterestFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        if (owner.principalField.hasFocus())
            owner.rateField.requestFocus(View.FOCUS_RIGHT);
        else if (owner.rateField.hasFocus()) {
            owner.periodField.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
