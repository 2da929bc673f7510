/*
 * Empties MonthlyInvestmentFragment's amount, rate and period inputs and its expected, invested
 * and gain result views in one click.
 */
package app.calc.ui;

import android.view.View;

public class ResetClickListener implements View.OnClickListener {
    public final MonthlyInvestmentFragment screen;

    public ResetClickListener(MonthlyInvestmentFragment screen) {
        this.screen = screen;
    }

    public void onClick(View v) {
        this.screen.amountField.setText("");
        this.screen.rateField.setText("");
        this.screen.periodField.setText("");
        this.screen.expectedView.setText("");
        this.screen.investedView.setText("");
        this.screen.gainView.setText("");
    }
}
