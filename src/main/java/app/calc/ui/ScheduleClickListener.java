/*
 * Builds a month-by-month amortization table from the fragment's loan amount, annual rate, monthly
 * payment and term. It prints the table to standard output and stores each row as a map in the
 * fragment's historyEntries. It then opens LoanDetailsActivity with the loan totals as extras. The
 * list is replaced on every click, so rows never accumulate across clicks.
 */
package app.calc.ui;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.LoanDetailsActivity;

public class ScheduleClickListener implements View.OnClickListener {

    public final LoanAffordabilityFragment amortizationPanel;

    public ScheduleClickListener(LoanAffordabilityFragment fragment) {
        this.amortizationPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        LoanAffordabilityFragment amortizationFragment = this.amortizationPanel;
        Objects.requireNonNull(amortizationFragment);
        amortizationFragment.historyEntries = new ArrayList<>();
        double startBalance = this.amortizationPanel.loanAmount;
        double months = this.amortizationPanel.termMonths;
        // prints the schedule to stdout and collects one row per month
        System.out.println("\nAmortization schedule");
        for (int i = 0; i < 40; i++) {
            System.out.print("-");
        }
        System.out.format("\n%8s%10s%10s%12s\n", "Payment#", "Interest", "Principal", "Balance");
        System.out.format("%8s%10s%10s%12s\n\n", "", "paid", "paid", "");
        int month = 1;
        double balance = startBalance;
        // The loop runs while month ≤ termMonths, so a fractional term such as 12.5 gives 12 rows,
        // and a term below 1 gives none.
        while (((double) month) <= months) {
            HashMap hashMap = new HashMap();
            // Each row applies the monthly rate, annualRate/100/12, to the current balance, which
            // starts at the computed loan (loanAmount). monthlyPayment, the entered payment, has
            // the interest taken out of it, and it is also sent as "monthly_pay".
            double rateFraction = this.amortizationPanel.annualRate / 100.0d / 12.0d;
            // For a balance of 100000 at 12% a year, rateFraction is 0.01 and interest is 1000.00.
            // A payment of 8884.88 then repays 7884.88, leaving 92115.12.
            double interest = balance * rateFraction;
            double principalPaid = this.amortizationPanel.monthlyPayment - interest;
            double newBalance = balance - principalPaid;
            System.out.format("%8d%10.2f%10.2f%12.2f\n", new Object[]{Integer.valueOf(month), Double.valueOf(interest), Double.valueOf(principalPaid), Double.valueOf(newBalance)});
            hashMap.put("month", Integer.valueOf(month));
            // "principal" holds the balance at the start of the month, and "payment" holds the
            // principal repaid, not the full instalment.
            hashMap.put("principal", Double.valueOf(balance));
            hashMap.put("interest", Double.valueOf(interest));
            hashMap.put("payment", Double.valueOf(principalPaid));
            hashMap.put("balance", Double.valueOf(newBalance));
            this.amortizationPanel.historyEntries.add(hashMap);
            month++;
            balance = newBalance;
        }
        // Only the six totals are passed as extras; the row maps stay in the fragment's
        // historyEntries.
        Intent intent = new Intent(this.amortizationPanel.getActivity(), LoanDetailsActivity.class);
        intent.putExtra("loan_amount", this.amortizationPanel.loanAmount);
        intent.putExtra("rate_of_interest", this.amortizationPanel.annualRate);
        intent.putExtra("monthly_pay", this.amortizationPanel.monthlyPayment);
        intent.putExtra("num_of_months", this.amortizationPanel.termMonths);
        intent.putExtra("tot_interest", this.amortizationPanel.totalInterest);
        intent.putExtra("tot_pay", this.amortizationPanel.totalPayment);
        this.amortizationPanel.startActivity(intent);
    }
}
