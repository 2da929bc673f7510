/*
 * Cancels the dialog whose button was tapped, whatever the button index; the ProfileFragment
 * passed to the constructor is not kept.
 */
package app.calc.ui;

import android.content.DialogInterface;

public class DialogCancelListener implements DialogInterface.OnClickListener {
	public DialogCancelListener(ProfileFragment outer) { }
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		dialogInterface.cancel();
	}
}
