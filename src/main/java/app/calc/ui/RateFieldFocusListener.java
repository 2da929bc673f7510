/*
 * On click, moves focus forward from the amount field to the rate field, or from the rate field to
 * the period field; from the period field or any other view it does nothing.
 */
package app.calc.ui;

import android.view.View;

public class RateFieldFocusListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment owner;

    public RateFieldFocusListener(MonthlyInvestmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.amountField.hasFocus())
            owner.rateField.requestFocus(View.FOCUS_RIGHT);
        else if (owner.rateField.hasFocus())
            owner.periodField.requestFocus(View.FOCUS_RIGHT);
    }
}
