/*
 * Moves focus from percentValueEt to numberEt on a click; when percentValueEt does not have focus,
 * the click is ignored.
 */
package app.calc.ui;

import android.view.View;

public class FocusNextListener implements View.OnClickListener {

    public final SimplePercentFragment owner;

    public FocusNextListener(SimplePercentFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        if (owner.percentValueEt.hasFocus()) {
            owner.numberEt.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
