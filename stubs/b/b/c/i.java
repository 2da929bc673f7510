// Stand-in for AppCompat's AlertDialog (obfuscated name) and its Builder a_2: a framework
// android.app.AlertDialog built from the AlertController.b_2 parameters the callers fill in.
package b.b.c;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;

public class i extends android.app.AlertDialog {

    protected i(Context context) {
        super(context);
    }

    /** AlertDialog.Builder. */
    public static class a_2 {

        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /** setView. */
        public a_2 b(View view) {
            a.o = view;
            return this;
        }

        /** create. */
        public i a() {
            i dialog = new i(a.a);
            if (a.c != 0) dialog.setIcon(a.c);
            if (a.f != null) dialog.setCustomTitle(a.f);
            if (a.g != null) dialog.setMessage(a.g);
            if (a.h != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, a.h, a.i);
            if (a.j != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, a.j, a.k);
            if (a.o != null) dialog.setView(a.o);
            return dialog;
        }

        /** show: create, then show. */
        public i c() {
            i dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
