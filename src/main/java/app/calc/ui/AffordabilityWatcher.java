package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the affordable loan after an edit of the payment, rate or term field.
 */
public final class AffordabilityWatcher implements TextWatcher {
    public final LoanAffordabilityFragment owner;

    public AffordabilityWatcher(LoanAffordabilityFragment owner) {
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
        owner.calculateLoan();
    }
}
