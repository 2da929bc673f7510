/*
 * Cancels the dialog it belongs to; the fragment passed in is not kept.
 */
package app.calc.ui;

import android.content.DialogInterface;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(AgeFragment ageFragment) {
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
