/*
 * Routes a keypad tap to whichever simple-interest input has focus, checked in order principal,
 * rate, period. It passes the button, the fragment's keypadHelper and that field to
 * TextHelper.handleButtonClick; with no input focused, the tap is ignored.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class SimpleInterestFieldActionListener implements View.OnClickListener {
	public final SimpleInterestFragment fragment;

	public SimpleInterestFieldActionListener(SimpleInterestFragment f) {
		this.fragment = f;
	}

	@Override
	public void onClick(View buttonView) {
		// The cast requires this listener to be set only on Button views.
		Button tappedButton = (Button) buttonView;
		if (fragment.principalField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, fragment.keypadHelper,
					fragment.principalField);
		} else if (fragment.rateField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, fragment.keypadHelper,
					fragment.rateField);
		} else if (fragment.periodField.hasFocus()) {
			TextHelper.handleButtonClick(tappedButton, fragment.keypadHelper,
					fragment.periodField);
		} else {
			return;
		}
	}
}
