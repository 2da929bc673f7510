/*
 * Mutable state for one native ad: NativeAdLoadedListener reads nativeAd and context and sets
 * container and mediaView.
 */
package app.ads;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;

public class NativeAdHolder {

    public NativeAd nativeAd;
    public MediaView mediaView;
    public LinearLayout container;
    public Context context;
}
