package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class DecimalPointAllListener implements View.OnClickListener {
	public final ExpressionFragment host;

	public DecimalPointAllListener(ExpressionFragment helper) {
		this.host = helper;
	}

	@Override
	public void onClick(View buttonView) {
		// Only when lastNumeric is set does the point go into whichever coeffIds field has
		// focus.
		if (this.host.lastNumeric) {

			for (int id : host.coeffIds) {
				EditText field = (EditText) host.rootView.findViewById(id);
				if (field.hasFocus()) {
					host.keyboardHelper.insertInput(field, ".");
				}
			}


		}
	}
}
