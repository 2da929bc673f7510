/*
 * Ad SDK listener for the splash screen's interstitial that reports each ad event to the log and
 * does nothing else. Load, click and impression events go to debug level and display, dismissal
 * and errors to error level. The rewarded and activity-destroyed callbacks are empty.
 */
package app.listeners;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplashActivity;

public class SplashAdListener implements InterstitialAdExtendedListener {

    /**
     * The activity argument is not stored.
     */
    public SplashAdListener(SplashActivity activity) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad displayed callback
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        Log.e("msg", "Interstitial ad_folder displayed.");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        Log.d("msg", "Interstitial ad_folder is loaded and ready to be displayed!");
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        Log.d("msg", "Interstitial ad_folder clicked!");
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Interstitial dismissed callback
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        Log.e("msg", "Interstitial ad_folder dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Ad error callback
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        // The SDK's error message is appended after the fixed prefix to form one log line.
        Log.e("msg", TextHelper.builderOf("Interstitial ad_folder failed to load: ").append(adError.getErrorMessage()).toString());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        InterstitialAd interstitialAd = SplashActivity.interstitialAd;
        Log.d("msg", "Interstitial ad_folder impression logged!");
    }

    /**
     * Required by InterstitialAdExtendedListener and left empty.
     */
    @Override
    public void onRewardedAdCompleted() {
    }

    @Override
    public void onRewardedAdServerSucceeded() {

    }

    @Override
    public void onInterstitialActivityDestroyed() {

    }

    @Override
    public void onRewardedAdServerFailed() {

    }
}
