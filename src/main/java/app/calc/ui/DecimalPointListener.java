package app.calc.ui;

import android.view.View;

public class DecimalPointListener implements View.OnClickListener {
	public final ExpressionFragment host;
	public DecimalPointListener(ExpressionFragment via) { this.host = via; }
	@Override
	public void onClick(View buttonView) {
		// A point is inserted only when lastNumeric is set, and only into the first focused
		// coefficient field.
		if (this.host.lastNumeric) {
			if (host.coeffAEdit.hasFocus()) {
				host.keyboardHelper.insertInput(host.coeffAEdit, ".");
			} else if (host.coeffBEdit.hasFocus()) {
				host.keyboardHelper.insertInput(host.coeffBEdit, ".");
			} else if (host.coeffCEdit.hasFocus()) {
				host.keyboardHelper.insertInput(host.coeffCEdit, ".");
			}
		}
	}
}
