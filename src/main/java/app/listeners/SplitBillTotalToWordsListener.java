/*
 * Shows the split bill's final total in words through NumberToWordsHelper, but only when that view
 * has text.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillTotalToWordsListener implements View.OnClickListener {
    public final SplitBillActivity activity;

    public SplitBillTotalToWordsListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextHelper.isTextEmpty(activity.finalAmountView)) {
            // The cast to long keeps only the whole part of a fractional amount, e.g. 99.5 is
            // shown as 99.
            new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseAmount(activity.finalAmountView, activity.calculatorHelper));
        }
    }
}
