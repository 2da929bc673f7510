/*
 * Inserts a pressed button's text, through TextHelper.insertButtonText and the owner's
 * inputHelper, into whichever of the number or percent-value fields has focus; with neither
 * focused the press is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class FocusedFieldButtonListener implements View.OnClickListener {
    public final SimplePercentFragment owner;

    public FocusedFieldButtonListener(SimplePercentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The cast requires that this listener is attached only to Button views.
        Button button = (Button) v;
        if (owner.numberEt.hasFocus())
            TextHelper.insertButtonText(button, owner.inputHelper, owner.numberEt);
        else if (owner.percentValueEt.hasFocus())
            TextHelper.insertButtonText(button, owner.inputHelper, owner.percentValueEt);
    }
}
