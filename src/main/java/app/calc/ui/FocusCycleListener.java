/*
 * Previous-field button for CalcFragment's rate, doubling and tripling inputs. It does not wrap,
 * so once the rate input has focus, further clicks leave it there.
 */
package app.calc.ui;

import android.view.View;

// Moves focus backward: third -> second -> first
public class FocusCycleListener implements View.OnClickListener {
    public final CalcFragment target;
    public FocusCycleListener(CalcFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Each click moves one step; nothing happens when no input or the rate input is focused.
        if (target.triplingPeriodInput.hasFocus()) {
            target.doublingPeriodInput.requestFocus(View.FOCUS_RIGHT);
        } else if (target.doublingPeriodInput.hasFocus()) {
            target.rateInput.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
