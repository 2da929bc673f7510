/*
 * Copies the converter's result to the clipboard through the activity's keyboard helper, reading
 * convertedResult at the moment of the click.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

/**
 * Handles copy result in Unit Converter Activity
 */
public class UnitCopyClickListener implements View.OnClickListener {
    public final UnitConvertorActivity activity;

    public UnitCopyClickListener(UnitConvertorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.keyboardHelper.copyToClipboard(activity.convertedResult);
    }
}
