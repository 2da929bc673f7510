// Stand-in for the KProgressHUD library: a framework Dialog with a spinning
// android.widget.ProgressBar and a label, shown while an ad would load.
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    public final ProgressDialog mProgressDialog;
    public float mDimAmount;
    public int mAnimateSpeed;
    public boolean mFinished;

    public KProgressHUD(Context context) {
        mProgressDialog = new ProgressDialog(context);
    }

    /** The one style is a spinner. */
    public KProgressHUD setStyle(Style style) {
        // The style argument is ignored here and this is returned unchanged, unlike KProgressHUD,
        // whose setStyle builds the indicator view for the given style and sets it on the dialog.
        return this;
    }

    public void dismiss() {
        mFinished = true;
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /** The spinner and its label. */
    public class ProgressDialog extends Dialog {
        /** label view, made in onCreate */
        public TextView mLabelText;
        public String mLabel;

        public ProgressDialog(Context context) {
            super(context);
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setDimAmount(mDimAmount);
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (16 * getContext().getResources().getDisplayMetrics().density);
            layout.setPadding(pad, pad, pad, pad);
            layout.addView(new ProgressBar(getContext()));
            mLabelText = new TextView(getContext());
            mLabelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            if (mLabel != null) {
                mLabelText.setText(mLabel);
            } else {
                mLabelText.setVisibility(View.GONE);
            }
            layout.addView(mLabelText);
            setContentView(layout);
        }
    }
}
