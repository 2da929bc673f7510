/*
 * On tap, shows a long toast if the rate field is blank; otherwise passes the host's
 * buildShareText result to the calculator's shareText.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class SaveDetailsClickListener implements View.OnClickListener {
	public final CalcFragment host;
	public SaveDetailsClickListener(CalcFragment c) { this.host = c; }
	@Override
	public void onClick(View v) {
		if (TextHelper.isBlank(host.rateInput)) {
			Toast.makeText(host.appContext, "Please enter interest rate", Toast.LENGTH_LONG).show();
		} else {
			host.calculator.shareText(host.buildShareText());
		}
	}
}
