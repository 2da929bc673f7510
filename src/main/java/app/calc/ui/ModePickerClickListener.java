/*
 * Passes the result view of the selected mode to the fragment's shareResult. The percent-change,
 * what-percent and fraction radio buttons are checked in that order, and when none is checked
 * nothing is shared.
 */
package app.calc.ui;

import android.view.View;

public class ModePickerClickListener implements View.OnClickListener {

    public final FractionFragment modePanel;

    public ModePickerClickListener(FractionFragment fragment) {
        this.modePanel = fragment;
    }

    @Override
    public void onClick(View view) {
        if (this.modePanel.percentChangeRadio.isChecked()) {
            this.modePanel.shareResult(this.modePanel.percentResultView);
        } else if (this.modePanel.whatPercentRadio.isChecked()) {
            this.modePanel.shareResult(this.modePanel.whatPercentResultView);
        } else if (this.modePanel.fractionRadio.isChecked()) {
            this.modePanel.shareResult(this.modePanel.fractionResultView);
        }
    }
}
