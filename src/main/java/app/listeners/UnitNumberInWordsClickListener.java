/*
 * Click handler that shows the unit converter's result value spelled out in words through
 * NumberToWordsHelper.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitNumberInWordsClickListener implements View.OnClickListener {

    private final UnitConvertorActivity activity;

    public UnitNumberInWordsClickListener(UnitConvertorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextHelper.isValueEmpty(activity.toUnitValueView)) {
            return;
        }
        // The parsed value is cast to long, so 2.75 is spelled as 2; an empty result has already
        // returned above.
        new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseValue(activity.toUnitValueView, activity.numberFormatter));
    }
}
