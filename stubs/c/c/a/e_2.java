// Stand-in for the KProgressHUD library (obfuscated name): a framework Dialog with a spinning
// android.widget.ProgressBar and a label, shown while an ad would load.
package c.c.a;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class e_2 {

    /** Style. */
    public enum b_2 {
        SPIN_INDETERMINATE
    }

    /** The dialog. */
    public final a_2 a;
    /** dim amount */
    public float b;
    /** animation speed */
    public int f;
    /** finished */
    public boolean g;

    public e_2(Context context) {
        a = new a_2(context);
    }

    /** setStyle: the one style is a spinner. */
    public e_2 b(b_2 style) {
        return this;
    }

    /** dismiss. */
    public void a() {
        g = true;
        if (a != null && a.isShowing()) {
            a.dismiss();
        }
    }

    /** ProgressDialog: the spinner and its label. */
    public class a_2 extends Dialog {
        /** label view, made in onCreate */
        public TextView e;
        /** label text */
        public String g;

        public a_2(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setDimAmount(b);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(getContext()));
            e = new TextView(getContext());
            e.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (g != null) {
                e.setText(g);
            } else {
                e.setVisibility(View.GONE);
            }
            layout.addView(e);
            setContentView(layout);
        }
    }
}
