/*
 * Shows the final price in words when that view is not empty. The amount is parsed with the
 * activity's formatter, cast to long and passed to a new NumberToWordsHelper.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Passes the final price to NumberToWordsHelper in Discount Activity
 */
public class DiscountFinalPriceToWordsListener implements View.OnClickListener {
    public final DiscountActivity activity;

    public DiscountFinalPriceToWordsListener(DiscountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isEmpty(activity.finalPriceView)) {
            // The cast to long drops any fraction, so 1499.99 is spoken as 1499.
            new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseAmount(activity.finalPriceView, activity.formatter));
        }
    }
}
