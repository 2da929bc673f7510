/*
 * Recomputes the currency conversion after each edit to the watched field, but only once an amount
 * has been entered and both rates hold text.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyConverterTextWatcher implements TextWatcher {

    public final CurrencyConverterActivity activity;

    public CurrencyConverterTextWatcher(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the finished text matters, so this callback and the next are left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // With this guard, recalculate is never reached with a blank amount or an unset rate;
        // edits in those states change nothing on screen.
        if (!TextHelper.isInputEmpty(activity.fromCurrencyValueInput) && !TextHelper.isTextEmpty(activity.fromCurrencyRate) && !TextHelper.isTextEmpty(activity.toCurrencyRate)) {

            activity.recalculate();

        }

    }
}
