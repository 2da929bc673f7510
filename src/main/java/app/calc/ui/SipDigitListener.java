/*
 * Sends a keypad button press to whichever of the owner's amount, rate or period fields has focus.
 * It gives the button, the owner's keyboard object and that field to TextHelper.updateButton.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class SipDigitListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment owner;

    public SipDigitListener(MonthlyInvestmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Only Button views may use this listener, because any other view fails this cast.
        Button button = (Button) view;
        // Fields are checked in this order and only the first focused one is updated; with none
        // focused, the press is dropped.
        if (owner.amountField.hasFocus()) {
            TextHelper.updateButton(button, owner.keyboard, owner.amountField);
        } else if (owner.rateField.hasFocus()) {
            TextHelper.updateButton(button, owner.keyboard, owner.rateField);
        } else if (owner.periodField.hasFocus()) {
            TextHelper.updateButton(button, owner.keyboard, owner.periodField);
        }

    }
}
