package app.calc.ui;

import android.view.View;

public class FocusNextFieldListener implements View.OnClickListener {
	public final CalcFragment host;
	public FocusNextFieldListener(CalcFragment c) { this.host = c; }
	@Override
	public void onClick(View buttonView) {
		// Moves focus from rate to doubling period and from doubling to tripling period. With
		// tripling period or no field focused, focus stays unchanged.
		if (host.rateInput.hasFocus()) {
			host.doublingPeriodInput.requestFocus(View.FOCUS_RIGHT);
		} else if (host.doublingPeriodInput.hasFocus()) {
			host.triplingPeriodInput.requestFocus(View.FOCUS_RIGHT);
		} else {
			return;
		}
	}
}
