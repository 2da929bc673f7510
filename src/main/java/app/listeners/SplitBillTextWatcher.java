/*
 * Keeps the split bill tip amount in step with the bill and tip percent fields. After any edit it
 * parses both fields, stores them and the computed tip on the activity, and shows the tip to two
 * places. It then always asks the activity to recalculate.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class SplitBillTextWatcher implements TextWatcher {

    public final SplitBillActivity activity;

    public SplitBillTextWatcher(SplitBillActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        if (!TextHelper.isInputEmpty(activity.billAmountInput) && !TextHelper.isInputEmpty(activity.tipPercentInput)) {

            try {
                activity.billAmount = Double.valueOf(activity.billAmountInput.getText().toString());
                // If only the percent fails to parse, billAmount has already been stored while
                // tipAmount keeps its old value.
                activity.tipPercentValue = Double.valueOf(activity.tipPercentInput.getText().toString());

                // The tip is a percentage of the bill: 15 percent of 80 gives 15 * 80 / 100 =
                // 12.0, formatted to two places.
                activity.tipAmount = (activity.tipPercentValue * activity.billAmount) / 100.0;

                activity.tipAmountInput.setText(activity.calculatorHelper.formatRounded(activity.tipAmount, 2));
            } catch (NumberFormatException ignored) {
                // text such as "." typed alone is no number yet; the tip amount is left as it is
            }

        }

        // This call sits outside the guard, so the totals are refreshed even when a field is empty
        // or unparsable.
        activity.calculate();

    }
}
