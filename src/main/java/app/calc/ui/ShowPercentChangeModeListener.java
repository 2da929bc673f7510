/*
 * Switches the FractionFragment to percent-change mode. The from and to input layouts and the
 * percent result are made visible, while the what-percent and fraction layouts and their results
 * are set to GONE so they take no space. updatePercentChange then runs for the newly shown mode.
 */
package app.calc.ui;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ShowPercentChangeModeListener implements View.OnClickListener {
	public final FractionFragment host;
	public ShowPercentChangeModeListener(FractionFragment fractionHelper) { this.host = fractionHelper; }
	@Override
	public void onClick(View buttonView) {
		host.rootView.findViewById(R.id.percent_change_from_ly).setVisibility(View.VISIBLE);
		host.rootView.findViewById(R.id.percent_change_to_ly).setVisibility(View.VISIBLE);
		host.percentResultView.setVisibility(View.VISIBLE);

		host.rootView.findViewById(R.id.what_percent_value1_ly).setVisibility(View.GONE);
		host.rootView.findViewById(R.id.what_percent_value2_ly).setVisibility(View.GONE);
		host.whatPercentResultView.setVisibility(View.GONE);

		host.rootView.findViewById(R.id.fraction_ly).setVisibility(View.GONE);
		host.fractionResultView.setVisibility(View.GONE);

		// Called last, after only the percent-change views remain visible.
		host.updatePercentChange();
	}
}
