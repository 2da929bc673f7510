/*
 * Resets a ProfileFragment's loan form on click by emptying the amount, period and rate inputs and
 * the monthly payment, total interest and total payment views.
 */
package app.calc.ui;

import android.view.View;

public class ClearFieldsListener implements View.OnClickListener {

    public final ProfileFragment owner;

    public ClearFieldsListener(ProfileFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
            owner.loanAmountField.setText("");
            owner.periodField.setText("");
            owner.rateField.setText("");
            owner.monthlyPayView.setText("");
            owner.totalInterestView.setText("");
            owner.totalPayView.setText("");
    }

}
