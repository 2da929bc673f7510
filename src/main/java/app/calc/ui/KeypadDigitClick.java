/*
 * Sends a keypad press to whichever of the cost or revenue inputs has focus, through
 * TextHelper.handleKeypadDigit; with neither focused, the press is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class KeypadDigitClick implements View.OnClickListener {

    public final MarkupFragment fragment;

    public KeypadDigitClick(MarkupFragment resultFragment) {
        fragment = resultFragment;
    }

    @Override
    public void onClick(View view) {
        // The cast requires the listener to be set only on Button views; any other view throws
        // ClassCastException.
        Button button = (Button) view;
        if (fragment.costInput.hasFocus()) {
            TextHelper.handleKeypadDigit(button, fragment.keypadHelper, fragment.costInput);
        } else if (fragment.revenueInput.hasFocus()) {
            TextHelper.handleKeypadDigit(button, fragment.keypadHelper, fragment.revenueInput);
        }
    }
}
