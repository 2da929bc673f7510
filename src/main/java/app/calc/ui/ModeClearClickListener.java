/*
 * Clears the two inputs and the result view of whichever mode is selected. The radio buttons are
 * checked in a fixed order, so only the first checked one is handled. When none is checked, the
 * click does nothing.
 */
package app.calc.ui;

import android.view.View;

public class ModeClearClickListener implements View.OnClickListener {

    public final FractionFragment modePanel;

    public ModeClearClickListener(FractionFragment fragment) {
        this.modePanel = fragment;
    }

    @Override
    public void onClick(View view) {
        // Each branch empties its mode's two input fields first and its result view last.
        if (this.modePanel.percentChangeRadio.isChecked()) {
            this.modePanel.fromValue.setText("");
            this.modePanel.toValue.setText("");
            this.modePanel.percentResultView.setText("");
        } else if (this.modePanel.whatPercentRadio.isChecked()) {
            this.modePanel.firstValue.setText("");
            this.modePanel.secondValue.setText("");
            this.modePanel.whatPercentResultView.setText("");
        } else if (this.modePanel.fractionRadio.isChecked()) {
            this.modePanel.numerator.setText("");
            this.modePanel.denominator.setText("");
            this.modePanel.percentResultView.setText("");
        }
    }
}
