package app.calc.ui;

import android.view.View;

// Long click clears the three inputs and the result text when an input field has focus
public class ClearFieldsLongClickListener implements View.OnLongClickListener {
    public final CalcFragment target;
    public ClearFieldsLongClickListener(CalcFragment target) { this.target = target; }
    @Override public boolean onLongClick(View v) {
        if (target.rateInput.hasFocus() || target.doublingPeriodInput.hasFocus() ||
                target.triplingPeriodInput.hasFocus()) {
            target.rateInput.setText("");  target.doublingPeriodInput.setText("");
            target.triplingPeriodInput.setText(""); target.resultText.setText("");
        }
        // Returning true consumes the long click, whether or not anything was cleared.
        return true;
    }
}
