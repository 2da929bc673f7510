package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

// Applies the pressed button to whichever input has focus
public class ApplyInputListener implements View.OnClickListener {
    public final InterestFragment target;
    public ApplyInputListener(InterestFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        // The clicked view must be a Button, or the cast throws.
        Button button = (Button) v;
        // Fields are tested in order and only the first focused one gets the input. With none
        // focused, the click is ignored.
        if (target.firstInput.hasFocus()) TextHelper.handleButtonClick(button, target.inputHelper, target.firstInput);
        else if (target.secondInput.hasFocus()) TextHelper.handleButtonClick(button, target.inputHelper, target.secondInput);
        else if (target.thirdInput.hasFocus())  TextHelper.handleButtonClick(button, target.inputHelper, target.thirdInput);
        else if (target.fourthInput.hasFocus()) TextHelper.handleButtonClick(button, target.inputHelper, target.fourthInput);
        else if (target.fifthInput.hasFocus())  TextHelper.handleButtonClick(button, target.inputHelper, target.fifthInput);
        else if (target.sixthInput.hasFocus())  TextHelper.handleButtonClick(button, target.inputHelper, target.sixthInput);
    }
}
