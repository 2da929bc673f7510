/*
 * Click handler that shows the converted currency amount in toCurrencyValue spelled out in words
 * through NumberToWordsHelper.
 */
package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyNumberInWordsClickListener implements View.OnClickListener {

    private final CurrencyConverterActivity activity;

    public CurrencyNumberInWordsClickListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (TextHelper.isValueEmpty(activity.toCurrencyValue)) {
            return;
        }
        // The cast to long drops any fraction, so 1234.56 parsed from the field is spelled as
        // 1234; an empty field has already returned above.
        new NumberToWordsHelper().showNumberInWords(activity, (long) TextHelper.parseValue(activity.toCurrencyValue, activity.numberFormatter));
    }
}
