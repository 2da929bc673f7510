/*
 * Shows the amount saved in words when its view is not empty, parsing it with the activity's
 * formatter and passing it to a new NumberToWordsHelper.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Passes the amount saved to NumberToWordsHelper in Discount Activity
 */
public class DiscountResultClickListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public DiscountResultClickListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isEmpty(activity.amountSavedView)) {
            // Casting to long truncates the parsed amount, so 250.75 becomes 250 in words.
            new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseAmount(activity.amountSavedView, activity.formatter));
        }
    }
}
