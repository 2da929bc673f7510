package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Recalculates the markup result after every text change in the watched input.
 */
public class CostWatcher implements TextWatcher {
    public final MarkupFragment owner;

    public CostWatcher(MarkupFragment owner) {
        this.owner = owner;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        this.owner.calculateMargins();
    }
}
