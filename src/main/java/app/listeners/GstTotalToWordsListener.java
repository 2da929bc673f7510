/*
 * Click handler that shows the GST total spelled out in words through NumberToWordsHelper, and
 * does nothing when the total is empty.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstTotalToWordsListener implements View.OnClickListener {

    private final GSTActivity activity;

    public GstTotalToWordsListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextHelper.isValueEmpty(activity.totalValue)) {
            return;
        }
        // The total is parsed with calculatorHelper and then cast to long, so a total of 1180.50
        // is spelled as 1180.
        new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseValue(activity.totalValue, activity.calculatorHelper));
    }
}
