package app.calc.ui;

import android.view.KeyEvent;
import android.view.View;

// Moves focus to the first field of the focused pair
public class FocusNextFieldAltListener implements View.OnClickListener {
    public final InterestFragment target;
    public FocusNextFieldAltListener(InterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // Reverse of the pair move: second to first, fourth to third, sixth to fifth. With a first
        // field or nothing focused, nothing happens.
        if (target.secondInput.hasFocus()) {
            target.firstInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            // The cursor is moved to the end so further input appends to the existing text.
            target.inputHelper.moveCursorToEnd(target.firstInput);
        } else if (target.fourthInput.hasFocus()) {
            target.thirdInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            target.inputHelper.moveCursorToEnd(target.thirdInput);
        } else if (target.sixthInput.hasFocus()) {
            target.fifthInput.requestFocus(KeyEvent.KEYCODE_ENTER);
            target.inputHelper.moveCursorToEnd(target.fifthInput);
        }
    }
}
