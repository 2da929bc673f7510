/*
 * Closes the AlertDialog passed in at construction whenever the view this listener is set on is
 * clicked.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.view.View;

public class DismissDialogListener implements View.OnClickListener {
    public final AlertDialog dialog;

    public DismissDialogListener(AgeFragment ageFragment,final AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
