/*
 * Sets up the converter home screen: a native banner ad in the banner container, then click
 * handlers on the category views. Every id in unitIds shares one ConverterCategoryClickListener,
 * built with this activity and an intent for UnitConvertorActivity, while currency and favourites
 * each get their own listener. showInterstitialAd hands an intent to InterstitialAdLoader together
 * with a callback that only logs ad events.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import app.ads.InterstitialAdLoader;
import app.ads.NativeBannerAdLoader;
import app.calculator.core.PrefsHelper;
import app.listeners.ConverterCategoryClickListener;
import app.listeners.CurrencyConverterOpenClickListener;
import app.listeners.FavouritesClickListener;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ConverterHomeActivity extends AppCompatActivity {

    public PrefsHelper preferenceStore;
    /**
     * Nineteen category view ids. Each must exist in activity_converter_home, because findViewById
     * gives null for a missing id and setting the listener then throws.
     */
    public int[] unitIds = {R.id.length_distance, R.id.area, R.id.weight, R.id.volume,
            R.id.speed, R.id.time, R.id.temperature, R.id.force, R.id.power,
            R.id.cooking, R.id.fuel, R.id.energy, R.id.digital_storage,
            R.id.data_transfer, R.id.angle_distance, R.id.pressure,
            R.id.density, R.id.torque, R.id.number_base};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PrefsHelper(this);
        setContentView(R.layout.activity_converter_home);
        // Relies on the theme supplying an action bar, since getSupportActionBar returns null
        // otherwise.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        NativeAdLayout adContainer = findViewById(R.id.banner_container);
        NativeBannerAdLoader bannerAdLoader = new NativeBannerAdLoader();
        bannerAdLoader.loadBannerAd(getApplicationContext(), adContainer);
        // One intent instance is handed to the shared listener and reused for every category view.
        Intent intent = new Intent(this, UnitConvertorActivity.class);
        ConverterCategoryClickListener converterCategoryClickListener = new ConverterCategoryClickListener(this, intent);
        for (int unitId : unitIds) {
            findViewById(unitId).setOnClickListener(converterCategoryClickListener);
        }
        findViewById(R.id.currency).setOnClickListener(new CurrencyConverterOpenClickListener(this));
        findViewById(R.id.fav_unit_converter).setOnClickListener(new FavouritesClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Treats every menu item, the home-up arrow included, as a back press and reports it as
        // consumed.
        onBackPressed();
        return true;
    }

    public void showInterstitialAd(final Intent intent) {
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader();
        // No callback here starts the intent or changes state; each one only logs under the "msg"
        // tag.
        interstitialAdLoader.showInterstitialThenStart(this, intent, new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void dismissDialog() {
                Log.w("msg", "Interstitial ad clicked!");
            }

            @Override
            public void onAdError(int error) {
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
        });
    }

}
