/*
 * Loads the saved loan tapped in a dialog list back into the ProfileFragment's fields and then
 * dismisses the dialog. The entry at the tapped position is split on '#', and parts 1 to 7 fill
 * monthly payment, loan amount, rate, period, period unit, total interest and total pay; part 0 is
 * not read. An entry needs at least eight parts, or the array access throws. Each tap also
 * re-binds the clear-all button to a new ClearFieldsListener.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class SavedItemSelectListener implements AdapterView.OnItemClickListener {
	public final AlertDialog dialog;
	public final ProfileFragment owner;
	public SavedItemSelectListener(ProfileFragment outer, AlertDialog dlg) {
		this.owner = outer;
		this.dialog = dlg;
	}
	@Override
	public void onItemClick(AdapterView parent, View view, int pos, long id) {
		// A saved entry holds its values separated by '#'
		String[] calcString = owner.savedLoans.get(pos).split("#");

		View clearAll = owner.rootView.findViewById(R.id.clearAll);
		clearAll.setOnClickListener(new ClearFieldsListener(owner));

		//set the value in fields
		owner.monthlyPayView.setText(calcString[1]);
		owner.loanAmountField.setText(calcString[2]);
		owner.rateField.setText(calcString[3]);
		owner.periodField.setText(calcString[4]);
		// Only the exact text "Years" selects spinner item 0; any other unit text selects item 1.
		if (calcString[5].equals("Years")) {
			owner.periodSpinner.setSelection(0);
		} else {
			owner.periodSpinner.setSelection(1);
		}
		owner.totalInterestView.setText(calcString[6]);
		owner.totalPayView.setText(calcString[7]);

		dialog.dismiss();
	}
}
