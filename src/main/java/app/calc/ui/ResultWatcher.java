/*
 * Calls ProfileFragment.calculate after each change to the watched text, keeping the results
 * current; the before and during hooks are empty.
 */
package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class ResultWatcher implements TextWatcher {
    public final ProfileFragment controller;

    public ResultWatcher(ProfileFragment amortizationFragment) {
        this.controller = amortizationFragment;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        this.controller.calculate();
    }
}
