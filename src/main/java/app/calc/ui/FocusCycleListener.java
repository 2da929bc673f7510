package app.calc.ui;

import android.view.KeyEvent;
import android.view.View;

// Moves focus backward: third -> second -> first
public class FocusCycleListener implements View.OnClickListener {
    public final FourthSectionFragment target;
    public FocusCycleListener(FourthSectionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The first field is the last stop: with it or no field focused, nothing happens.
        if (target.thirdField.hasFocus()) {
            target.secondField.requestFocus(KeyEvent.KEYCODE_ENTER);
        } else if (target.secondField.hasFocus()) {
            target.firstField.requestFocus(KeyEvent.KEYCODE_ENTER);
        }
    }
}
