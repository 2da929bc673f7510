package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;

import app.listeners.BaseActivity;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * The settings screen: theme, tax name, number format, decimal places, memory row and key feedback.
 */
public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }
}
