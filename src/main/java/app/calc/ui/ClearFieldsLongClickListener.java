package app.calc.ui;

import android.view.View;

// Long click clears all 4 fields when an input field has focus
public class ClearFieldsLongClickListener implements View.OnLongClickListener {
    public final FourthSectionFragment target;
    public ClearFieldsLongClickListener(FourthSectionFragment target) { this.target = target; }
    @Override public boolean onLongClick(View v) {
        // The fourth field is cleared too, but focus on it alone does not trigger the clear.
        if (target.firstField.hasFocus() || target.secondField.hasFocus() ||
                target.thirdField.hasFocus()) {
            target.firstField.setText("");  target.secondField.setText("");
            target.thirdField.setText(""); target.fourthField.setText("");
        }
        // Returning true consumes the long click, whether or not anything was cleared.
        return true;
    }
}
