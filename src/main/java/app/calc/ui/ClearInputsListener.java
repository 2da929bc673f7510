/*
 * Resets a SimpleInterestFragment's form on click by emptying the principal, period and rate
 * inputs together with the interest and maturity results.
 */
package app.calc.ui;

import android.view.View;

public class ClearInputsListener implements View.OnClickListener {

    public final SimpleInterestFragment owner;

    public ClearInputsListener(SimpleInterestFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
            owner.principalField.setText("");
            owner.periodField.setText("");
            owner.rateField.setText("");
            owner.interestView.setText("");
            owner.maturityView.setText("");
    }

}
