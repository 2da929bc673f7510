/*
 * Click handler that plays button feedback, then builds an Intent for SettingsActivity from the
 * application context and passes it to MainActivity.showAdThenStart, which takes over starting it
 * instead of this listener calling startActivity.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SettingsActivity;

public class SettingsOpenListener implements View.OnClickListener {
    public final MainActivity activity;
    public SettingsOpenListener(MainActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        Intent intent = new Intent(activity.getApplicationContext(), SettingsActivity.class);
        activity.showAdThenStart(intent);
    }
}
