/*
 * Shows a loan summary and a month-by-month repayment schedule built from double values passed as
 * intent extras. onCreate formats the six summary values into text views. It then walks the
 * months, splitting each fixed payment into interest on the remaining principal and principal
 * repaid, and hands the list of row maps to LoanDetailsAdapter for the ListView.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.LoanDetailsAdapter;
import app.calculator.core.NumberFormatter2;

import java.util.ArrayList;
import java.util.HashMap;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class LoanDetailsActivity extends AppCompatActivity {

    /** The following are the values passed in through the intent extras */
    public double loanAmount, rateOfInterest, monthlyPayment, numMonths, totalInterest, totalPayment;
    public TextView loanAmountView, interestView, periodView, emiView, totalInterestView, totalPaymentView;
    /**
     * The list holds one map per month with the keys month, principal, interest, payment and
     * balance; month is an int, and the others are formatRounded results with 2.
     */
    public ArrayList<HashMap> schedule;
    public Intent intent;
    public NumberFormatter2 formatter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatter = new NumberFormatter2(this);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_loan_details);
        /** Enabling back button to the toolbar */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        intent = getIntent();
        loanAmount = intent.getDoubleExtra("loan_amount", 0);
        rateOfInterest = intent.getDoubleExtra("rate_of_interest", 0);
        monthlyPayment = intent.getDoubleExtra("monthly_pay", 0);
        numMonths = intent.getDoubleExtra("num_of_months", 0);
        totalInterest = intent.getDoubleExtra("tot_interest", 0);
        totalPayment = intent.getDoubleExtra("tot_pay", 0);

        loanAmountView = findViewById(R.id.loan_amount);
        interestView = findViewById(R.id.interest);
        periodView = findViewById(R.id.period);
        emiView = findViewById(R.id.emi);
        totalInterestView = findViewById(R.id.tot_interest);
        totalPaymentView = findViewById(R.id.tot_payment);

        loanAmountView.setText(formatter.formatRounded(loanAmount, 2));
        interestView.setText(formatter.formatRounded(rateOfInterest, 2) + "%");
        periodView.setText(formatter.formatRounded(numMonths,2));
        emiView.setText(formatter.formatRounded(monthlyPayment, 2));
        totalInterestView.setText(formatter.formatRounded(totalInterest, 2));
        totalPaymentView.setText(formatter.formatRounded(totalPayment, 2));

        double principalRemaining = loanAmount, month = 1, interestAmount, principalPaid;
        // rateOfInterest is treated as a percentage per year: 12 gives a monthlyRate of 1, which
        // is then used as 1% per month.
        double monthlyRate = rateOfInterest / 12.0d;

        schedule = new ArrayList<>();
        // Rows run from month 1 up to numMonths, so a fractional count such as 12.5 gives 12 rows
        // and 0 gives an empty schedule.
        while (month <= numMonths) {

            try {
                HashMap<String, Object> map = new HashMap<>();
                // Interest accrues on the balance left after the previous month: a loan of 1000 at
                // 12 with a payment of 100 gives interest 10, principal 90 and a balance of 910 in
                // month 1.
                interestAmount = (monthlyRate / 100d) * principalRemaining;
                principalPaid = monthlyPayment - interestAmount;
                // The balance comes only from this repeated subtraction, so the last row shows
                // whatever is left after numMonths payments rather than a value forced to 0.
                principalRemaining = principalRemaining - principalPaid;

                map.put("month", (int) month);
                map.put("principal", formatter.formatRounded(principalPaid, 2));
                map.put("interest", formatter.formatRounded(interestAmount,2));
                map.put("payment", formatter.formatRounded(monthlyPayment, 2));
                map.put("balance", formatter.formatRounded(principalRemaining, 2));
                schedule.add(map);
                month++;
            } catch (Exception e) {
                System.out.println(e.getMessage());
                break;
            }

        }
        ListView detailsListView = findViewById(R.id.details_lv);

        // Creating the object of the class LoanDetailsAdapter which is really responsible to handle
        // the data of an array list and put it into the ListView
        final LoanDetailsAdapter loadDetailsAdapter = new LoanDetailsAdapter(this, schedule);

        detailsListView.setAdapter(loadDetailsAdapter);
    }


    /**
     * Any item in the toolbar acts as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;

    }

}
