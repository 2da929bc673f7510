/*
 * Shows the split bill's per-person amount in words through NumberToWordsHelper, but only when
 * that view has text.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillPerPersonToWordsListener implements View.OnClickListener {
    public final SplitBillActivity activity;

    public SplitBillPerPersonToWordsListener(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!TextHelper.isTextEmpty(activity.amountPerPersonView)) {
            // The cast to long keeps only the whole part of a fractional amount, e.g. 12.75 is
            // shown as 12.
            new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseAmount(activity.amountPerPersonView, activity.calculatorHelper));
        }
    }
}
