/*
 * When the dialog button is clicked, appends the current loan as one string to the list stored
 * under "LOAN_PROFILE" and saves the list back. The string joins the name, instalment, amount,
 * rate, period, period unit, total interest and total payment, built in that order with "#"
 * separators. An empty name only shows a toast and neither saves nor cancels the dialog.
 */
package app.calc.ui;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

import app.util.TextHelper;

public class SaveLoanListener implements DialogInterface.OnClickListener {

    public final ProfileFragment loanFragment;
    public final EditText nameField;

    public SaveLoanListener(ProfileFragment fragment, EditText editText) {
        this.loanFragment = fragment;
        this.nameField = editText;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialogInterface, int i) {
        if (TextHelper.isEmpty(this.nameField)) {
            Toast.makeText(this.loanFragment.context, "Please enter loan name", Toast.LENGTH_LONG).show();
            return;
        }
        // The stored list is loaded twice, once to test it for null and once to use it. When
        // nothing is stored, the fragment's existing list is cleared, so the saved list holds only
        // this record.
        if (this.loanFragment.themeHelper.loadStringList(this.loanFragment.context, "LOAN_PROFILE") != null) {
            this.loanFragment.unusedList = this.loanFragment.themeHelper.loadStringList(this.loanFragment.context, "LOAN_PROFILE");
        } else {
            this.loanFragment.unusedList.clear();
        }
        ArrayList<String> arrayList = this.loanFragment.unusedList;
        StringBuilder sb = new StringBuilder();
        // The order of these appends defines the record layout, which any reader must split on
        // "#".
        TextHelper.appendField(this.nameField, sb, "#");
        TextHelper.appendValue(this.loanFragment.monthlyPayView, sb, "#");
        TextHelper.appendField(this.loanFragment.loanAmountField, sb, "#");
        TextHelper.appendField(this.loanFragment.rateField, sb, "#");
        TextHelper.appendField(this.loanFragment.periodField, sb, "#");
        sb.append(this.loanFragment.periodUnit);
        sb.append("#");
        TextHelper.appendValue(this.loanFragment.totalInterestView, sb, "#");
        // The total payment is appended last, with no separator after it.
        sb.append(this.loanFragment.totalPayView.getText().toString());
        arrayList.add(sb.toString());
        ProfileFragment fragment = this.loanFragment;
        // The whole list, including the new record, is written back under the same key.
        fragment.themeHelper.saveStringList(fragment.context, fragment.unusedList, "LOAN_PROFILE");
        Toast.makeText(this.loanFragment.context, "Loan profile saved successfully!", Toast.LENGTH_LONG).show();
        dialogInterface.cancel();
    }
}
