// Stand-in for the Facebook Audience Network SDK's NativeBannerAd: never loads (see NativeAdBase).
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeBannerAd extends NativeAdBase {

    public NativeBannerAd(Context context, String placementId) {
    }

    public void registerViewForInteraction(View adView, MediaView iconView, List<View> clickableViews) {
    }
}
