/*
 * Computes a percentage of an amount for the percent screen, and does nothing if either input is
 * empty. Otherwise it parses both inputs and stores the raw numbers, the product and their
 * two-decimal strings on the owner. It writes a sentence of the form "p% of amount is result" and
 * hides the extra result line.
 */
package app.calc.ui;

import app.util.TextHelper;

/**
 * Applies the entered amount and percentage to compute the resulting values.
 */
public final class PercentCalcClick implements android.view.View.OnClickListener {
    public final SimplePercentFragment owner;

    public PercentCalcClick(SimplePercentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        if (TextHelper.isInputEmpty(owner.numberEt) || TextHelper.isInputEmpty(owner.percentValueEt)) {
            return;
        }
        try {
            owner.lastValue = Double.valueOf(owner.numberEt.getText().toString());
            owner.tempValue = Double.valueOf(owner.percentValueEt.getText().toString());
            // Amount 80 with percent 12.5 gives 80 * 12.5 / 100 = 10.0.
            owner.cachedValue = (owner.lastValue * owner.tempValue) / 100.0d;
            owner.value = owner.helper.formatRounded(owner.lastValue, 2);
            owner.text = owner.helper.formatRounded(owner.tempValue, 2);
            owner.resultText = owner.helper.formatRounded(owner.cachedValue, 2);
            owner.percentResultTv.setText(owner.text + "% of " + owner.value + " is " + owner.resultText);
            owner.additionalText.setText("");
            owner.additionalText.setVisibility(android.view.View.GONE);
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }
}
