// Stand-in for AndroidX AppCompat's AlertController: only its AlertParams, the dialog settings that
// AlertDialog.Builder applies to a framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {

    public static class AlertParams {
        public final Context mContext;
        public int mIconId;
        public View mCustomTitleView;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public View mView;

        public AlertParams(Context context) {
            mContext = context;
        }
    }
}
