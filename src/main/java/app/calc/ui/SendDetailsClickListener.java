/*
 * Copies the fragment's summary text to the clipboard only when both monthly payment results are
 * non-empty; if either is empty, a long toast asks for all details instead.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class SendDetailsClickListener implements View.OnClickListener {
	public final CompareLoanFragment fragment;
	public SendDetailsClickListener(CompareLoanFragment f) { this.fragment = f; }
	@Override
	public void onClick(View v) {
		if (!TextHelper.isEmpty(fragment.monthlyPay1View) && !TextHelper.isEmpty(fragment.monthlyPay2View)) {
			fragment.keyboardHelper.copyToClipboard(fragment.buildSummaryText());
		} else {
			Toast.makeText(fragment.context, "Please enter all details", Toast.LENGTH_LONG).show();
		}
	}
}
