/*
 * Interstitial-ad callback for the currency converter screen that only writes log lines. No
 * callback touches the activity or the ad, and the activity passed to the constructor is not kept.
 */
package app.listeners;

import android.util.Log;

import app.ads.InterstitialAdLoader;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyAdListener implements InterstitialAdLoader.InterstitialCallback {

    public CurrencyAdListener(CurrencyConverterActivity activity) {
    }

    @Override
    public void dismissDialog() {
        Log.w("msg", "Interstitial ad clicked!");
    }

    @Override
    public void onAdError(int error) {
        // The numeric error code from InterstitialAdLoader is appended to the message as it is.
        Log.e("msg", "Interstitial ad failed to load: " + error);
    }

    @Override
    public void onAdUnavailable() {
        Log.e("msg", "Interstitial ad failed to load!");
    }

    @Override
    public void onAdImpression() {
        Log.w("msg", "Interstitial ad impression logged!");
    }

    @Override
    public void onAdDismissed() {
        Log.w("msg", "Interstitial ad dismissed.");
    }

    @Override
    public void onAdsLoaded() {
        Log.w("msg", "Interstitial ad displayed.");
    }
}
