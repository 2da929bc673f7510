/*
 * Switches the fraction screen into fraction mode. It seeds numerator and denominator with sample
 * values, shows the fraction layout and its result, hides the percent-change and what-percent
 * layouts with their results, then recomputes.
 */
package app.calc.ui;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

// Switches the screen to fraction mode
public class FractionModeListener implements View.OnClickListener {
    public final FractionFragment target;
    public FractionModeListener(FractionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Sample values 1 and 4 are passed in first, before the result is recomputed at the end.
        target.fillSampleValues(target.numerator, "1",
                target.denominator, "4");
        target.rootView.findViewById(R.id.fraction_ly).setVisibility(View.VISIBLE);
        target.fractionResultView.setVisibility(View.VISIBLE);
        target.rootView.findViewById(R.id.percent_change_from_ly).setVisibility(View.GONE);
        target.rootView.findViewById(R.id.percent_change_to_ly).setVisibility(View.GONE);
        target.percentResultView.setVisibility(View.GONE);
        target.rootView.findViewById(R.id.what_percent_value1_ly).setVisibility(View.GONE);
        target.rootView.findViewById(R.id.what_percent_value2_ly).setVisibility(View.GONE);
        target.whatPercentResultView.setVisibility(View.GONE);
        // Runs last, after the inputs and visibility are set, so the fraction result reflects the
        // seeded values.
        target.updateFraction();
    }
}
