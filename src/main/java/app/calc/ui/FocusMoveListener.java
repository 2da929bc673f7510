/*
 * Moves focus from the owner's number field to its percent-value field on click; when any other
 * view has focus the click does nothing.
 */
package app.calc.ui;

import android.view.View;

public class FocusMoveListener implements View.OnClickListener {
    public final SimplePercentFragment owner;

    public FocusMoveListener(SimplePercentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.numberEt.hasFocus())
            owner.percentValueEt.requestFocus(View.FOCUS_RIGHT);
    }
}
