package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class RateFieldActionListener implements View.OnClickListener {
	public final CalcFragment host;
	public RateFieldActionListener(CalcFragment c) { this.host = c; }
	@Override
	public void onClick(View buttonView) {
		// The tapped key goes to the focused field, checked in order: rate, doubling period, tripling
		// period. With none focused, the tap is ignored.
		Button tappedButton = (Button) buttonView;
		if (host.rateInput.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.calculator, host.rateInput);
		} else if (host.doublingPeriodInput.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.calculator, host.doublingPeriodInput);
		} else if (host.triplingPeriodInput.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, host.calculator, host.triplingPeriodInput);
		} else {
			return;
		}
	}
}
