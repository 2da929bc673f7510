/*
 * Picks the result view of the first checked radio, tested in order percent change, what-percent,
 * fraction, and passes it to the panel's copyResult.
 */
package app.calc.ui;

import android.view.View;
import android.widget.TextView;

public class ResultFieldSelectListener implements View.OnClickListener {
	public final FractionFragment panel;
	public ResultFieldSelectListener(FractionFragment bridge) { this.panel = bridge; }
	@Override
	public void onClick(View buttonView) {
		TextView target;
		if (panel.percentChangeRadio.isChecked()) {
			target = panel.percentResultView;
		} else if (panel.whatPercentRadio.isChecked()) {
			target = panel.whatPercentResultView;
		} else if (panel.fractionRadio.isChecked()) {
			target = panel.fractionResultView;
		} else {
			// With no radio checked, nothing is copied.
			return;
		}

		this.panel.copyResult(target);
	}
}
