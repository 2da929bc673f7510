/*
 * A tap rebuilds the fragment's month-by-month amortization list from its loan amount, annual
 * rate, period and monthly payment. The same table is also printed to standard output. The loan
 * details screen then opens with the summary totals as intent extras.
 */
package app.calc.ui;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.LoanDetailsActivity;

public class LoanDetailListener implements View.OnClickListener {

    public final ProfileFragment fragment;


    public LoanDetailListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {

        //Create a list for storing the values
        fragment.historyMaps = new ArrayList<>();
        double curBal = fragment.loanAmountValue;
        double numPayment = fragment.periodMonths;
        // The annual rate is a percentage. It is divided by 12 here and by 100 below, so a rate of
        // 12 gives 0.01, and a balance of 1000 then accrues 10 interest.
        double rate = fragment.annualRate/12;
        double payment = fragment.monthlyPayment;

        System.out.println("\nAmortization schedule");
        for (int i = 0; i < 40; i++) {
            System.out.print("-");
        }
        System.out.format("\n%8s%10s%10s%12s\n", "Payment#", "Interest",
                "Principal", "Balance");
        System.out.format("%8s%10s%10s%12s\n\n", "", "paid", "paid", "");

        //One map per month
        for(int i=1; i <= numPayment; i++) {
            HashMap<String, Object> historyMap = new HashMap<>();
            double curInt = curBal * (rate/100);
            double curPrin = payment - curInt;
            double newBal = curBal - curPrin;
            System.out.format("%8d%10.2f%10.2f%12.2f\n", i, curInt, curPrin, newBal);

            //Storing the variables into the maps
            historyMap.put("month", i);
            // "principal" holds the month's opening balance and "payment" holds the principal
            // portion, not the full instalment.
            historyMap.put("principal", curBal);
            historyMap.put("interest", curInt);
            historyMap.put("payment", curPrin);
            historyMap.put("balance", newBal);

            //Adding the map to the list
            fragment.historyMaps.add(historyMap);
            curBal = newBal;
        }
        //Create an intent
        Intent intent = new Intent(fragment.getActivity(), LoanDetailsActivity.class);
        intent.putExtra("loan_amount", fragment.loanAmountValue);
        intent.putExtra("rate_of_interest", fragment.annualRate);
        intent.putExtra("monthly_pay", fragment.monthlyPayment);
        intent.putExtra("num_of_months", fragment.periodMonths);
        intent.putExtra("tot_interest", fragment.totalInterestValue);
        intent.putExtra("tot_pay", fragment.totalPayment);

        fragment.startActivity(intent);

    }
}
