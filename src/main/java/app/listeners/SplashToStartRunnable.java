/*
 * Runnable that leaves the splash screen: it starts StartActivity and finishes SplashActivity.
 */
package app.listeners;

import android.content.Intent;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplashActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.StartActivity;

public class SplashToStartRunnable implements Runnable {

    private final SplashActivity activity;

    public SplashToStartRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        final Intent mainIntent = new Intent(activity, StartActivity.class);
        activity.startActivity(mainIntent);
        // Finishing removes the splash screen from the back stack, so Back from the start screen
        // does not return to it.
        activity.finish();
    }
}
