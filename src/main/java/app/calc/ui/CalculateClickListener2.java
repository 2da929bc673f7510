/*
 * Compares two loans when its button is clicked. It reads six inputs from the fragment and
 * computes, for each loan, the monthly instalment, the total payment and the total interest. It
 * then works out the second-minus-first differences and writes every result back to the fragment's
 * fields and views. All state lives in the shared fragment, which keeps both the raw text and the
 * computed numbers of the last run. Empty or unparsable input produces a toast instead of results.
 */
package app.calc.ui;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class CalculateClickListener2 implements View.OnClickListener {

    /**
     * Fragment whose edit fields are read and whose value fields and views are written; the
     * listener keeps no state of its own.
     */
    public final CompareLoanFragment emiPanel;

    public CalculateClickListener2(CompareLoanFragment fragment) {
        this.emiPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        // The raw texts are stored on the fragment before any check, so they are updated even when
        // the click ends in a toast.
        this.emiPanel.loanAmount1Text = this.emiPanel.loanAmount1Edit.getText().toString();
        this.emiPanel.loanAmount2Text = this.emiPanel.loanAmount2Edit.getText().toString();
        this.emiPanel.rate1Text = this.emiPanel.rate1Edit.getText().toString();
        this.emiPanel.rate2Text = this.emiPanel.rate2Edit.getText().toString();
        this.emiPanel.period1Text = this.emiPanel.period1Edit.getText().toString();
        this.emiPanel.period2Text = this.emiPanel.period2Edit.getText().toString();
        try {
            // All six fields must be non-empty; one empty field skips the whole computation and
            // falls through to the toast after this block.
            if (!this.emiPanel.loanAmount1Text.isEmpty()
                    && !this.emiPanel.loanAmount2Text.isEmpty()
                    && !this.emiPanel.rate1Text.isEmpty()
                    && !this.emiPanel.rate2Text.isEmpty()
                    && !this.emiPanel.period1Text.isEmpty()
                    && !this.emiPanel.period2Text.isEmpty()) {

                // The six inputs are parsed first. A non-numeric
                // entry throws here, before any view is touched, so an unparsable input leaves the
                // screen unchanged.
                this.emiPanel.loanAmount1Value = Double.valueOf(Double.parseDouble(this.emiPanel.loanAmount1Text));
                // If a later parse throws, the values parsed before it keep their new values on
                // the fragment, while the views keep the results of the previous run.
                this.emiPanel.loanAmount2Value = Double.valueOf(Double.parseDouble(this.emiPanel.loanAmount2Text));
                this.emiPanel.rate1Value = Double.valueOf(Double.parseDouble(this.emiPanel.rate1Text));
                this.emiPanel.rate2Value = Double.valueOf(Double.parseDouble(this.emiPanel.rate2Text));
                this.emiPanel.period1Value = Double.valueOf(Double.parseDouble(this.emiPanel.period1Text));
                this.emiPanel.period2Value = Double.valueOf(Double.parseDouble(this.emiPanel.period2Text));

                // The annual percentage becomes a monthly fraction: 12 gives 12/1200 = 0.01. The
                // period is used directly as the number of monthly payments, with no conversion.
                this.emiPanel.monthlyRate1Value = this.emiPanel.rate1Value / 1200.0d;
                this.emiPanel.monthlyRate2Value = this.emiPanel.rate2Value / 1200.0d;

                // EMI = P·r·(1+r)^n / ((1+r)^n − 1). For P=100000, r=0.01, n=12,
                // (1.01)^12≈1.126825, so the EMI is ≈8884.88. At a rate of 0, where the formula is
                // 0/0, the amount is repaid in equal parts.
                this.emiPanel.monthlyPay1Value = this.emiPanel.monthlyRate1Value == 0.0d
                        ? this.emiPanel.loanAmount1Value / this.emiPanel.period1Value :
                        (this.emiPanel.loanAmount1Value * this.emiPanel.monthlyRate1Value)
                                * Math.pow(1.0d + this.emiPanel.monthlyRate1Value, this.emiPanel.period1Value)
                                / (Math.pow(1.0d + this.emiPanel.monthlyRate1Value, this.emiPanel.period1Value) - 1.0d);

                // The same formula for the second loan, computed independently so the two loans
                // may differ in every input.
                this.emiPanel.monthlyPay2Value = this.emiPanel.monthlyRate2Value == 0.0d
                        ? this.emiPanel.loanAmount2Value / this.emiPanel.period2Value :
                        (this.emiPanel.loanAmount2Value * this.emiPanel.monthlyRate2Value)
                                * Math.pow(1.0d + this.emiPanel.monthlyRate2Value, this.emiPanel.period2Value)
                                / (Math.pow(1.0d + this.emiPanel.monthlyRate2Value, this.emiPanel.period2Value) - 1.0d);

                // The total repaid is the instalment times the number of payments. With the
                // example above, 8884.88 × 12 ≈ 106618.55, so the interest on the next lines is ≈
                // 6618.55.
                this.emiPanel.totalPay1Value
                        = this.emiPanel.monthlyPay1Value * this.emiPanel.period1Value;
                this.emiPanel.totalPay2Value = this.emiPanel.monthlyPay2Value * this.emiPanel.period2Value;

                this.emiPanel.totalInterest1Value =
                        this.emiPanel.totalPay1Value - this.emiPanel.loanAmount1Value;

                this.emiPanel.totalInterest2Value =
                        this.emiPanel.totalPay2Value - this.emiPanel.loanAmount2Value;

                // Each difference is the second loan minus the first, so a negative value means
                // the second loan costs less on that measure.
                this.emiPanel.emiDiffValue =
                        this.emiPanel.monthlyPay2Value - this.emiPanel.monthlyPay1Value;

                this.emiPanel.totalInterestDiffValue =
                        this.emiPanel.totalInterest2Value - this.emiPanel.totalInterest1Value;
                this.emiPanel.totalPayDiffValue =
                        this.emiPanel.totalPay2Value - this.emiPanel.totalPay1Value;

                // Every result is shown rounded to two decimals through the fragment's calculator
                // helper.
                this.emiPanel.monthlyPay1View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.monthlyPay1Value.doubleValue(), 2));

                this.emiPanel.totalInterest1View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.totalInterest1Value.doubleValue(), 2));

                this.emiPanel.totalPay1View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.totalPay1Value.doubleValue(), 2));

                this.emiPanel.monthlyPay2View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.monthlyPay2Value.doubleValue(), 2));

                this.emiPanel.totalInterest2View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.totalInterest2Value.doubleValue(), 2));

                this.emiPanel.totalPay2View.setText(
                        this.emiPanel.calculator.formatRounded(this.emiPanel.totalPay2Value.doubleValue(), 2));

                // A negative difference is shown as formatted, in dark green (#006400). Zero or a
                // positive value gets an explicit "+" prefix and opaque red, since -65536 is the
                // int value of Color.RED. An exact 0 therefore appears in red with a plus sign.
                if (this.emiPanel.emiDiffValue < 0.0d) {
                    this.emiPanel.emiDiffView.setText(
                            this.emiPanel.calculator.formatRounded(this.emiPanel.emiDiffValue.doubleValue(), 2));
                    this.emiPanel.emiDiffView.setTextColor(Color.parseColor("#006400"));
                } else {

                    TextView textView = this.emiPanel.emiDiffView;
                    textView.setText("+" + this.emiPanel.calculator.formatRounded(this.emiPanel.emiDiffValue.doubleValue(), 2));
                    this.emiPanel.emiDiffView.setTextColor(-65536);
                }

                // The same sign and colour rule, applied to the total-interest difference.
                if (this.emiPanel.totalInterestDiffValue < 0.0d) {
                    this.emiPanel.totalInterestDiffView.setText(
                            this.emiPanel.calculator.formatRounded(this.emiPanel.totalInterestDiffValue.doubleValue(), 2));
                    this.emiPanel.totalInterestDiffView.setTextColor(Color.parseColor("#006400"));
                } else {

                    TextView textView = this.emiPanel.totalInterestDiffView;
                    textView.setText("+" + this.emiPanel.calculator.formatRounded(this.emiPanel.totalInterestDiffValue.doubleValue(), 2));
                    this.emiPanel.totalInterestDiffView.setTextColor(-65536);
                }

                // The same sign and colour rule, applied to the total-payment difference.
                if (this.emiPanel.totalPayDiffValue < 0.0d) {
                    this.emiPanel.totalPayDiffView.setText(
                            this.emiPanel.calculator.formatRounded(this.emiPanel.totalPayDiffValue.doubleValue(), 2));
                    this.emiPanel.totalPayDiffView.setTextColor(Color.parseColor("#006400"));
                } else {

                    TextView textView = this.emiPanel.totalPayDiffView;
                    textView.setText("+" + this.emiPanel.calculator.formatRounded(this.emiPanel.totalPayDiffValue.doubleValue(), 2));
                    this.emiPanel.totalPayDiffView.setTextColor(-65536);
                }

                // Visibility 0 is View.VISIBLE. These nine rows are the ones ResetClickListener2
                // sets to GONE, so both lists must change together.
                this.emiPanel.rootView.findViewById(R.id.emi_result_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.interest_result_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.tot_pay_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.emi_diff_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.interest_diff_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.tot_pay_diff).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.tot_diff_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.blank_row_ly).setVisibility(0);
                this.emiPanel.rootView.findViewById(R.id.share_result_ly).setVisibility(0);
                // Returning here skips the toast, which is therefore reached only when some field
                // was empty.
                return;

            }
            // This is the same message the catch block shows, so the user cannot tell an empty
            // field from a bad number.
            Toast.makeText(this.emiPanel.context, "Please fill all the details", Toast.LENGTH_LONG).show();

        } catch (Exception exception) {
            // A failure, such as a lone "." in a field, is printed, and the user gets the same
            // message as for an empty field.
            System.out.println(exception.getMessage());
            Toast.makeText(this.emiPanel.context, "Please fill all the details", Toast.LENGTH_LONG).show();
        }
    }
}
