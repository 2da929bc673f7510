/*
 * Click handler for the buttons of the scientific-function dialog: it turns the button label into
 * text inserted into screenInput, then closes the dialog.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class FunctionButtonListener implements View.OnClickListener {

    private final MainActivity activity;
    private final Button button;

    public FunctionButtonListener(MainActivity activity, Button button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        MainActivity owner = activity;
        String content = button.getText().toString();

        // Functions get an opening bracket, e.g. "sin" becomes "sin(" and "|x|" becomes "abs(";
        // the constants e and π go in bare and count as numeric.
        switch (content) {
            case "|x|":
                owner.insertText(owner.screenInput, "abs(");
                break;
            case "\u221b":
                owner.insertText(owner.screenInput, "\u221b(");
                break;
            case "e":
            case "\u03C0":
                owner.lastNumeric = true;
                owner.insertText(owner.screenInput, content);
                break;
            default:
                owner.insertText(owner.screenInput, content + "(");
                break;
        }
        // The dialog is dismissed after every choice, so one press inserts one function.
        owner.activeDialog.dismiss();
    }
}
