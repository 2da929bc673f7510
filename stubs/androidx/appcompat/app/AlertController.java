// Stand-in for AndroidX AppCompat's AlertController: only its AlertParams (b_2), the dialog
// settings that b.b.c.i.a_2 applies to a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    /** AlertParams. */
    public static class b_2 {
        /** context */
        public final Context a;
        /** icon resource id */
        public int c;
        /** custom title view */
        public View f;
        /** message */
        public CharSequence g;
        /** positive button text and listener */
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        /** negative button text and listener */
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        /** content view */
        public View o;

        public b_2(Context context) {
            a = context;
        }
    }
}
