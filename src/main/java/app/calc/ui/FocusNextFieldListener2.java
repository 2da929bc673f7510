package app.calc.ui;

import android.view.KeyEvent;
import android.view.View;

// Moves focus to the second field of the focused pair
public class FocusNextFieldListener2 implements View.OnClickListener {
    public final InterestFragment target;
    public FocusNextFieldListener2(InterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The pairs are (first, second), (third, fourth) and (fifth, sixth). With a second field
        // or nothing focused, nothing happens.
        if (target.firstInput.hasFocus()) {
            target.secondInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            // The cursor is moved to the end so further input appends to the existing text.
            target.inputHelper.moveCursorToEnd(target.secondInput);
        } else if (target.thirdInput.hasFocus()) {
            target.fourthInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            target.inputHelper.moveCursorToEnd(target.fourthInput);
        } else if (target.fifthInput.hasFocus()) {
            target.sixthInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            target.inputHelper.moveCursorToEnd(target.sixthInput);
        }
    }
}
