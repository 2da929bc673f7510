// Stand-in for the Facebook Audience Network SDK's NativeAdLayout: a plain FrameLayout, the slot
// an ad would fill; it stays empty here.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdLayout extends FrameLayout {

    public NativeAdLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
