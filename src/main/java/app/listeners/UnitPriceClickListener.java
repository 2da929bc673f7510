/*
 * Click handler that starts editing the first item's name by passing UnitPriceActivity.itemOneName
 * to editItemName; it does nothing else.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceClickListener implements View.OnClickListener {
    public final UnitPriceActivity activity;
    public UnitPriceClickListener(UnitPriceActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        activity.editItemName(activity.itemOneName);
    }
}
