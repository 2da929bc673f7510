/*
 * Updates the discount screen as the tax field changes. Each completed edit calls
 * DiscountActivity.calculate, the same method OriginalPriceTextWatcher calls for the price field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

/**
 * Text watcher on the tax field that recalculates after the text has changed.
 */
public class TaxTextWatcher implements TextWatcher {
    public final DiscountActivity activity;

    public TaxTextWatcher(DiscountActivity activity) {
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
        // Fires on every edit, deletions included, so calculate also runs with an empty tax field.
        activity.calculate();
    }
}
