package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

public class TipAmountWatcher implements TextWatcher {
    public final SplitBillActivity activity;
    public TipAmountWatcher(SplitBillActivity activity) {
        this.activity = activity;
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    public void afterTextChanged(Editable s) {
        // derive the tip percent from the tip amount when both inputs are filled
        if (!TextHelper.isEmpty(activity.billAmountInput) && !TextHelper.isEmpty(activity.tipAmountInput)) {
            // tipPercentInput is cleared only when neither it nor the bill field has focus, so
            // text being typed there is kept.
            if (!activity.tipPercentInput.isFocused() && !activity.billAmountInput.isFocused())
                activity.tipPercentInput.setText("");
            try {
                activity.billAmount = Double.valueOf(activity.billAmountInput.getText().toString());
                // The text is passed through stripCommas before parsing, since TipPercentWatcher
                // writes formatted text into this field.
                activity.tipAmount = Double.valueOf(activity.calculatorHelper.stripCommas(activity.tipAmountInput.getText().toString()));
                // e.g. 30 on a bill of 200 gives 15; a zero bill gives Infinity or NaN, not an
                // exception.
                activity.tipPercentValue = activity.tipAmount / activity.billAmount * 100;
            } catch (NumberFormatException ignored) {
                // text such as "." typed alone is no number yet
            }
        }
        // calculate runs even when the inputs are empty.
        activity.calculate();
    }
}
