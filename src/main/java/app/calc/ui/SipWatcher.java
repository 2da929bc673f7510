package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the SIP results after an edit of the amount, rate or period field.
 */
public final class SipWatcher implements TextWatcher {
    public final MonthlyInvestmentFragment owner;

    public SipWatcher(MonthlyInvestmentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        owner.calculate();
    }
}
