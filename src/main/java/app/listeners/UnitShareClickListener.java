/*
 * Passes the converter's result to the keyboard helper's share action, reading convertedResult at
 * the moment of the click.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

/**
 * Handles share result in Unit Converter Activity
 */
public class UnitShareClickListener implements View.OnClickListener {
    public final UnitConvertorActivity activity;

    public UnitShareClickListener(UnitConvertorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardHelper.shareText(activity.convertedResult);
    }
}
