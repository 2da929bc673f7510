/*
 * Click handler for DiscountActivity that sets the original price, both discount inputs and the
 * tax input to empty strings; it computes and saves nothing itself.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

public class ClearDiscountListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public ClearDiscountListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.originalPriceInput.setText("");
        activity.discount1Input.setText("");
        activity.discount2Input.setText("");
        activity.taxInput.setText("");
    }
}
