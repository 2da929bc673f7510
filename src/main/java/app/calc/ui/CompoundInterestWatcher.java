package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the compound interest after an edit of the principal, rate or period field.
 */
public final class CompoundInterestWatcher implements TextWatcher {
    public final CompoundInterestFragment owner;

    public CompoundInterestWatcher(CompoundInterestFragment owner) {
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
        owner.recalculate();
    }
}
