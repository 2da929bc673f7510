/*
 * Routes a keypad button press on the fraction screen to whichever of its six input fields has
 * focus. TextHelper then applies the button's effect through the fragment's resultActions.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

// Applies the pressed button to whichever input has focus
public class ApplyInputListener implements View.OnClickListener {
    public final FractionFragment target;
    public ApplyInputListener(FractionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The view is cast to Button because the handler needs the pressed button, so this
        // listener must only be attached to Button views or the cast throws.
        Button button = (Button) v;
        // Fields are tested in a fixed order and only the first focused one is edited; if none has
        // focus, the press is ignored.
        if (target.fromValue.hasFocus()) TextHelper.handleButtonClick(button, target.resultActions, target.fromValue);
        else if (target.toValue.hasFocus()) TextHelper.handleButtonClick(button, target.resultActions, target.toValue);
        else if (target.firstValue.hasFocus())  TextHelper.handleButtonClick(button, target.resultActions, target.firstValue);
        else if (target.secondValue.hasFocus()) TextHelper.handleButtonClick(button, target.resultActions, target.secondValue);
        else if (target.numerator.hasFocus())  TextHelper.handleButtonClick(button, target.resultActions, target.numerator);
        else if (target.denominator.hasFocus())  TextHelper.handleButtonClick(button, target.resultActions, target.denominator);
    }
}
