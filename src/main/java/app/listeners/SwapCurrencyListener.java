/*
 * Click handler that swaps the from and to currencies, exchanging their code, text and rate views,
 * then recalculates the conversion.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class SwapCurrencyListener implements View.OnClickListener {

    private final CurrencyConverterActivity activity;

    public SwapCurrencyListener(CurrencyConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each pair is exchanged through temp, which holds a String copy taken before the first
        // setText overwrites it.
        CharSequence temp = activity.toCurrencyCode.getText().toString();
        activity.toCurrencyCode.setText(activity.fromCurrencyCode.getText().toString());
        activity.fromCurrencyCode.setText(temp);

        temp = activity.toCurrencyText.getText().toString();
        activity.toCurrencyText.setText(activity.fromCurrencyText.getText().toString());
        activity.fromCurrencyText.setText(temp);

        temp = activity.toCurrencyRate.getText().toString();
        activity.toCurrencyRate.setText(activity.fromCurrencyRate.getText().toString());
        activity.fromCurrencyRate.setText(temp);
        // Recalculation runs after all three pairs are swapped, so it sees the new rates.
        activity.recalculate();
    }
}
