/*
 * On click, moves focus backward, from the period field to the rate field or from the rate field
 * to the amount field; from the amount field or any other view it does nothing.
 */
package app.calc.ui;

import android.view.View;

public class TermFieldFocusListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment owner;

    public TermFieldFocusListener(MonthlyInvestmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.periodField.hasFocus())
            owner.rateField.requestFocus(View.FOCUS_RIGHT);
        else if (owner.rateField.hasFocus())
            owner.amountField.requestFocus(View.FOCUS_RIGHT);
    }
}
