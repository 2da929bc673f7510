/*
 * Keypad handler for the affordability screen. The pressed button is applied through
 * keyboardHelper to whichever of the monthly payment, rate or loan term inputs has focus.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

// Applies the pressed button to whichever input has focus
public class InsertFormulaListener implements View.OnClickListener {
    public final LoanAffordabilityFragment target;
    public InsertFormulaListener(LoanAffordabilityFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The cast requires that this listener is only attached to Button views.
        Button button = (Button) v;
        // Checked in field order; when no input is focused, the press is discarded.
        if (target.monthlyPaymentInput.hasFocus()) TextHelper.handleButtonClick(button, target.keyboardHelper, target.monthlyPaymentInput);
        else if (target.rateInput.hasFocus())          TextHelper.handleButtonClick(button,target.keyboardHelper,target.rateInput);
        else if (target.loanTermInput.hasFocus())      TextHelper.handleButtonClick(button,target.keyboardHelper,target.loanTermInput);
    }
}
