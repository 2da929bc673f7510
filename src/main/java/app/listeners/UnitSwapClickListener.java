/*
 * Swaps the selected units of the "from" and "to" spinners.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

/**
 * Handles unit swap in Unit Converter Activity
 */
public class UnitSwapClickListener implements View.OnClickListener {
    public final UnitConvertorActivity activity;

    public UnitSwapClickListener(UnitConvertorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The "from" position is saved first because it is overwritten before the "to" spinner is
        // set. With "from" at 2 and "to" at 5, they become 5 and 2.
        int lastPosition = activity.fromUnitSpinner.getSelectedItemPosition();
        activity.fromUnitSpinner.setSelection(activity.toUnitSpinner.getSelectedItemPosition());
        activity.toUnitSpinner.setSelection(lastPosition);
    }
}
