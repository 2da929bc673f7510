/*
 * Click handler for one item slot of the unit-price screen; it passes the itemFourName view to
 * activity.editItemName.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceSlotCListener implements View.OnClickListener {

    private final UnitPriceActivity activity;

    public UnitPriceSlotCListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Slot C maps to itemFourName.
        activity.editItemName(activity.itemFourName);
    }
}
