/*
 * Calls the owner's calculate after every change to a watched field, including changes made by
 * setText, so clearing a field also recalculates. The other two watcher callbacks do nothing.
 */
package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Text watcher that recalculates after the text has changed.
 */
public final class RecalcWatcher implements TextWatcher {
    public final ProfileFragment owner;

    public RecalcWatcher(ProfileFragment owner) {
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
