package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.InterstitialAd;

import app.listeners.SplashAdListener;
import app.listeners.SplashToStartRunnable;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Launcher: loads the interstitial that later screens show, then hands on to StartActivity.
 */
public class SplashActivity extends AppCompatActivity {

    // The one interstitial shared by every screen (InterstitialAdLoader shows and reloads it).
    public static InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        interstitialAd = new InterstitialAd(this, getString(R.string.INTRESTITIAL_FB_AD));
        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new SplashAdListener(this)).build());
        new Handler(Looper.getMainLooper()).postDelayed(new SplashToStartRunnable(this), 2000);
    }
}
