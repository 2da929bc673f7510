package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class RateFieldActionListener implements View.OnClickListener {
	public final CalcFragment host;
	public RateFieldActionListener(CalcFragment c) { this.host = c; }
	@Override
	public void onClick(View buttonView) {
		// The tapped key goes to the focused field, checked in order: rate, period, principal.
		// With none focused, the tap is ignored.
		Button tappedButton = (Button) buttonView;
		if (host.rateField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.keyboardHelper, host.rateField);
		} else if (host.periodField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.keyboardHelper, host.periodField);
		} else if (host.principalField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.keyboardHelper, host.principalField);
		} else {
			return;
		}
	}
}
