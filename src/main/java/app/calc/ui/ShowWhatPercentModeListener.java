/*
 * Switches the FractionFragment to what-percent mode. The two input fields are passed with the
 * values 5 and 7 to fillSampleValues, the what-percent layouts and result are made visible, and
 * the percent-change and fraction layouts and results are set to GONE. updateWhatPercent runs
 * last.
 */
package app.calc.ui;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ShowWhatPercentModeListener implements View.OnClickListener {
	public final FractionFragment host;
	public ShowWhatPercentModeListener(FractionFragment fractionHelper) { this.host = fractionHelper; }
	@Override
	public void onClick(View buttonView) {
		// fillSampleValues receives the two input fields with 5 and 7 on every switch to this mode.
		host.fillSampleValues(host.firstValue, "5", host.secondValue, "7");
		host.rootView.findViewById(R.id.what_percent_value1_ly).setVisibility(View.VISIBLE);
		host.rootView.findViewById(R.id.what_percent_value2_ly).setVisibility(View.VISIBLE);
		host.whatPercentResultView.setVisibility(View.VISIBLE);

		host.rootView.findViewById(R.id.percent_change_from_ly).setVisibility(View.GONE);
		host.rootView.findViewById(R.id.percent_change_to_ly).setVisibility(View.GONE);
		host.percentResultView.setVisibility(View.GONE);

		host.rootView.findViewById(R.id.fraction_ly).setVisibility(View.GONE);
		host.fractionResultView.setVisibility(View.GONE);

		// Called after the layout switch and the sample-value step, so it sees this mode's views
		// shown.
		host.updateWhatPercent();
	}
}
