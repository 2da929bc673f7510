package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the percent change result after every text change in the watched input.
 */
public class ToValueWatcher implements TextWatcher {
    public final FractionFragment owner;

    public ToValueWatcher(FractionFragment owner) {
        this.owner = owner;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        this.owner.updatePercentChange();
    }
}
