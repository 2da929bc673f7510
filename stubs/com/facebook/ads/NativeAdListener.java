// Stand-in for the Facebook Audience Network SDK's NativeAdListener: the callbacks of a native
// ad; here only onError is ever called.
package com.facebook.ads;

public interface NativeAdListener {
    void onAdLoaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);

    void onMediaDownloaded(Ad ad);
}
