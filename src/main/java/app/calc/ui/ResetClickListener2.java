/*
 * Resets the loan comparison screen. It empties the six inputs and the nine result texts, then
 * hides the nine result rows that CalculateClickListener2 makes visible. Only views change: the
 * text and number fields stored on the fragment by the last calculation keep their values.
 */
package app.calc.ui;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ResetClickListener2 implements View.OnClickListener {

    public final CompareLoanFragment emiPanel;

    public ResetClickListener2(CompareLoanFragment fragment) {
        this.emiPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        // Both loans are cleared the same way: the amount, period and rate inputs first, then the
        // instalment, interest and total outputs.
        this.emiPanel.loanAmount1Edit.setText("");
        this.emiPanel.period1Edit.setText("");
        this.emiPanel.rate1Edit.setText("");
        this.emiPanel.monthlyPay1View.setText("");
        this.emiPanel.totalInterest1View.setText("");
        this.emiPanel.totalPay1View.setText("");
        this.emiPanel.loanAmount2Edit.setText("");
        this.emiPanel.period2Edit.setText("");
        this.emiPanel.rate2Edit.setText("");
        this.emiPanel.monthlyPay2View.setText("");
        this.emiPanel.totalInterest2View.setText("");
        this.emiPanel.totalPay2View.setText("");
        this.emiPanel.emiDiffView.setText("");
        this.emiPanel.totalInterestDiffView.setText("");
        this.emiPanel.totalPayDiffView.setText("");
        // GONE rather than INVISIBLE, so the hidden rows take no layout space until the next
        // successful calculation shows them again.
        this.emiPanel.rootView.findViewById(R.id.emi_result_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.interest_result_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.tot_pay_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.emi_diff_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.interest_diff_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.tot_pay_diff).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.tot_diff_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.blank_row_ly).setVisibility(View.GONE);
        this.emiPanel.rootView.findViewById(R.id.share_result_ly).setVisibility(View.GONE);
    }
}
