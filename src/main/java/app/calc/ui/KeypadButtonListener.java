/*
 * Routes a keypad button press into whichever of the profile fragment's loan amount, rate or
 * period fields has focus, using TextHelper.insertButtonText and the fragment's keyboard helper.
 * When none of the three has focus, the press is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class KeypadButtonListener implements View.OnClickListener {
    public final ProfileFragment owner;

    public KeypadButtonListener(ProfileFragment profileFragment) {
        this.owner = profileFragment;
    }

    @Override
    public void onClick(View view) {
        // The cast requires this listener to be set only on Button views; any other view throws
        // ClassCastException.
        Button button = (Button) view;
        if (this.owner.loanAmountField.hasFocus()) {
            TextHelper.insertButtonText(button, this.owner.keyboard, this.owner.loanAmountField);
        } else if (this.owner.rateField.hasFocus()) {
            TextHelper.insertButtonText(button, this.owner.keyboard, this.owner.rateField);
        } else if (this.owner.periodField.hasFocus()) {
            TextHelper.insertButtonText(button, this.owner.keyboard, this.owner.periodField);
        }
    }
}
