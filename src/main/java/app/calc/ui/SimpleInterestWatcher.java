package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the simple interest after an edit of the principal, rate or period field.
 */
public final class SimpleInterestWatcher implements TextWatcher {
    public final SimpleInterestFragment owner;

    public SimpleInterestWatcher(SimpleInterestFragment owner) {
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
