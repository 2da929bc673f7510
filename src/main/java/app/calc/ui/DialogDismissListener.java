/*
 * Dismisses the AlertDialog given at construction whenever the attached view is tapped; the
 * ProfileFragment argument is accepted but not stored.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
	public final AlertDialog owner;

	public DialogDismissListener(ProfileFragment outer, AlertDialog dlg) {
		this.owner = dlg;
	}

	@Override
	public void onClick(View view) {
		owner.dismiss();
	}
}
