/*
 * Runs a full-screen ad around moving to another activity and reports each stage to the caller
 * through InterstitialCallback. The ad object lives in the static SplashActivity.interstitialAd,
 * so every caller shares it. The dismissed path and the no-ad path destroy it and store a
 * replacement that starts loading. The progressDialog field keeps the latest HUD so that later ad
 * callbacks can dismiss it.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.CacheFlag;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdExtendedListener;
import com.kaopiz.kprogresshud.KProgressHUD;

import java.util.EnumSet;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplashActivity;

/**
 * Shows a loading dialog, starts the next activity, then shows the shared interstitial in
 * SplashActivity.interstitialAd, or starts a new load if none is ready.
 */
public class InterstitialAdLoader {


    /**
     * Overwritten by each call, so ad callbacks from an earlier call dismiss the newest HUD.
     */
    public KProgressHUD progressDialog;

    /**
     * onAdsLoaded can fire twice, on load and on display. onAdUnavailable fires both when no ad is
     * ready and when any exception is caught.
     */
    public interface InterstitialCallback {
        void onAdsLoaded();

        void onAdUnavailable();

        void onAdImpression();

        void onAdDismissed();

        void onAdError(int errorCode);

        void dismissDialog();
    }

    public void showInterstitialThenStart(final Activity hostActivity,
                                          final Intent nextActivity,
                                          final InterstitialCallback callback) {

        // Show progress dialog while loading ad
        KProgressHUD dialog = new KProgressHUD(hostActivity);
        dialog.setStyle(KProgressHUD.Style.SPIN_INDETERMINATE);
        // The HUD is set up by writing its fields directly. The label goes into mLabel and also
        // into the label view when that view already exists.
        KProgressHUD.ProgressDialog hudDialog = dialog.mProgressDialog;
        hudDialog.mLabel = "Loading AD";
        TextView labelView = hudDialog.mLabelText;
        if (labelView != null) {
            labelView.setText("Loading AD");
            hudDialog.mLabelText.setVisibility(View.VISIBLE);
        }
        dialog.mProgressDialog.setCancelable(true);
        // Back press may cancel the HUD, and no listener runs when it does.
        dialog.mProgressDialog.setOnCancelListener(null);
        dialog.mAnimateSpeed = 2;
        dialog.mDimAmount = 0.5F;
        Dialog shownDialog = dialog.mProgressDialog;
        // Shows the dialog only if it is not already showing, clearing mFinished first.
        if (shownDialog == null || !shownDialog.isShowing()) {
            dialog.mFinished = false;
            dialog.mProgressDialog.show();
        }
        progressDialog = dialog;

        // Started before any ad logic, so the move happens whether the ad shows, is missing or
        // throws.
        hostActivity.startActivity(nextActivity);

        try {
            // If SplashActivity.interstitialAd is null, the NullPointerException lands in the catch below and
            // reports the ad as unavailable.
            if (SplashActivity.interstitialAd.isAdLoaded()) {
                // The listener reaches the ad only through this loadAd config, and show() follows
                // at once rather than waiting for onAdLoaded.
                InterstitialAdExtendedListener listener = new InterstitialAdExtendedListener() {
                    @Override
                    public void onRewardedAdServerSucceeded() { /* required override */ }
                    @Override
                    public void onRewardedAdServerFailed() { /* required override */ }
                    @Override
                    public void onRewardedAdCompleted() { /* required override */ }

                    @Override
                    public void onInterstitialActivityDestroyed() { /* required override */ }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                        callback.onAdsLoaded();
                        Log.e("FBLOADADS", "Interstitial ad displayed.");
                    }

                    // Once the ad closes, the HUD is dismissed and the caller told. The used ad is
                    // then replaced by a new one loading under the INTRESTITIAL_FB_AD id, so a
                    // later call may find it ready. The new ad has no listener.
                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        Log.e("FBLOADADS", "Interstitial ad dismissed.");
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        callback.onAdDismissed();

                        if (SplashActivity.interstitialAd != null) {
                            SplashActivity.interstitialAd.destroy();
                        }
                        SplashActivity.interstitialAd = new InterstitialAd(hostActivity, hostActivity.getString(R.string.INTRESTITIAL_FB_AD));
                        SplashActivity.interstitialAd.loadAd();
                    }

                    // Passes the SDK error code to the caller and closes the HUD; unlike
                    // dismissal, this path does not replace the failed ad.
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("FBLOADADS", "Interstitial ad failed to load: " + adError.getErrorMessage());
                        callback.onAdError(adError.getErrorCode());
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Ad loaded callback
                        callback.onAdsLoaded();
                    }

                    // What a click does to the caller's UI is left to dismissDialog.
                    @Override
                    public void onAdClicked(Ad ad) {
                        Log.d("FBLOADADS", "Interstitial ad clicked!");
                        callback.dismissDialog();
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.d("FBLOADADS", "Interstitial ad impression logged!");
                        callback.onAdImpression();
                    }
                };

                SplashActivity.interstitialAd.loadAd(SplashActivity.interstitialAd.buildLoadAdConfig()
                        .withAdListener(listener)
                        .withCacheFlags(EnumSet.of(CacheFlag.VIDEO))
                        .build());

                // show the ad
                SplashActivity.interstitialAd.show();

            } else {
                // No loaded ad: report it, close the HUD and replace the shared ad with one that
                // starts loading now, so a later call may find isAdLoaded true.
                callback.onAdUnavailable();
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }

                if (SplashActivity.interstitialAd != null) {
                    SplashActivity.interstitialAd.destroy();
                }

                SplashActivity.interstitialAd = new InterstitialAd(hostActivity, hostActivity.getString(R.string.INTRESTITIAL_FB_AD));
                SplashActivity.interstitialAd.loadAd();
            }
        } catch (Exception e) {
            // Any exception only closes the HUD and reports the ad unavailable. The shared ad is
            // left as it is, so a null ad stays null here.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            callback.onAdUnavailable();
        }
    }
}
