/*
 * Sends a keypad button press to the focused discount input through TextHelper.bindButton with the
 * activity's keypad helper. Inputs are tried in the order original price, first discount, second
 * discount, tax.
 */
package app.listeners;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Handles numeric keypad in Discount Activity
 */
public class DiscountKeypadClickListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public DiscountKeypadClickListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only Button views may carry this listener, since any other view fails the cast. With no
        // input focused the press is ignored.
        Button btn = (Button) v;

        if (activity.originalPriceInput.hasFocus()) {
            TextHelper.bindButton(btn, activity.keypad, activity.originalPriceInput);
        } else if (activity.discount1Input.hasFocus()) {
            TextHelper.bindButton(btn, activity.keypad, activity.discount1Input);
        } else if (activity.discount2Input.hasFocus()) {
            TextHelper.bindButton(btn, activity.keypad, activity.discount2Input);
        } else if (activity.taxInput.hasFocus()) {
            TextHelper.bindButton(btn, activity.keypad, activity.taxInput);
        }
    }
}
