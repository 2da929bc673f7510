/*
 * Turns the number on the calculator screen into words when clicked. Commas are stripped, the text
 * is parsed as a double, cast to long and made non-negative, then handed to the words helper. An
 * empty screen does nothing.
 */
package app.listeners;

import android.util.Log;
import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class AmountToWordsClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public AmountToWordsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isInputEmpty(activity.screenInput)) {
            try {
                // The cast truncates toward zero before Math.abs, so "-1,234.9" becomes -1234.9,
                // then -1234, then 1234.
                new NumberToWordsHelper().showNumberInWords(activity, Math.abs((long) Double.valueOf(activity.mathHelper.stripCommas(activity.screenInput.getText().toString())).doubleValue()));
            } catch (NumberFormatException e) {
                // Screen text that does not parse as a number is only logged, and nothing is
                // shown.
                Log.d("err", e.getLocalizedMessage());
            }
        }

    }

}
