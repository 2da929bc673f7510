// Stand-in for the Facebook Audience Network SDK's NativeAd: never loads (see NativeAdBase).
package com.facebook.ads;

import android.view.View;

import java.util.List;

public class NativeAd extends NativeAdBase {

    public String getAdBodyText() {
        return null;
    }

    public float getAspectRatio() {
        return 0;
    }

    public void registerViewForInteraction(View adView, MediaView mediaView, MediaView iconView, List<View> clickableViews) {
    }
}
