/*
 * On a tap, hands the tapped button to the host's refreshFocusedButton2 three times, once with
 * each coefficient field, A, B and C, in that order.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

public class OperatorClickListener2 implements View.OnClickListener {
	public final ExpressionFragment host;
	public OperatorClickListener2(ExpressionFragment via) { this.host = via; }
	@Override
	public void onClick(View buttonView) {
		// The cast requires this listener to be attached only to Button views; any other view type
		// throws ClassCastException.
		Button tap = (Button) buttonView;
		host.refreshFocusedButton2(host.coeffAEdit, tap);
		host.refreshFocusedButton2(host.coeffBEdit, tap);
		host.refreshFocusedButton2(host.coeffCEdit, tap);
	}
}
