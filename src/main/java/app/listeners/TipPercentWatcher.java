package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;

/**
 * Recomputes the tip amount from bill and tip percent; only afterTextChanged does work.
 */
public class TipPercentWatcher implements TextWatcher {
    public final SplitBillActivity activity;
    public TipPercentWatcher(SplitBillActivity activity) {
        this.activity = activity;
    }
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
    public void afterTextChanged(Editable s) {
        // Returns until both fields are filled.
        if (TextHelper.isEmpty(activity.billAmountInput) || TextHelper.isEmpty(activity.tipPercentInput))
            return;
        try {
            // binding input values to variables
            activity.billAmount =  Double.valueOf(activity.billAmountInput.getText().toString());
            // Tip is bill times percent over 100, e.g. 200 at 15 gives 30.
            activity.tipPercentValue = Double.valueOf(activity.tipPercentInput.getText().toString());
            // calculate tip amount
            activity.tipAmount = (activity.billAmount * activity.tipPercentValue) / 100;
            // assign calculated value to the corresponding input
            activity.tipAmountInput.setText(activity.calculatorHelper.formatRounded(
                    activity.tipAmount, 2));
        } catch (NumberFormatException ignored) {
            // text such as "." typed alone is no number yet; the tip amount is left as it is
        }
    }
}
