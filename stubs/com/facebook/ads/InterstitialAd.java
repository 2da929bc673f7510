// Stand-in for the Facebook Audience Network SDK's InterstitialAd: no network, so it is never
// loaded (isAdLoaded() is false) and a load with a listener reports "no fill" to it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.EnumSet;

public class InterstitialAd implements Ad {

    public InterstitialAd(Context context, String placementId) {
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void loadAd() {
    }

    public void loadAd(final InterstitialLoadAdConfig config) {
        if (config.listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                config.listener.onError(InterstitialAd.this, AdError.NO_FILL);
            }
        });
    }

    /** Shows nothing: there is never a loaded ad. */
    public boolean show() {
        return false;
    }

    public void destroy() {
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public static class InterstitialLoadAdConfig {
        final InterstitialAdExtendedListener listener;

        InterstitialLoadAdConfig(InterstitialAdExtendedListener listener) {
            this.listener = listener;
        }
    }

    public static class InterstitialAdLoadConfigBuilder {
        private InterstitialAdExtendedListener listener;

        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdExtendedListener listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoadConfigBuilder withCacheFlags(EnumSet<CacheFlag> flags) {
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return new InterstitialLoadAdConfig(listener);
        }
    }
}
