/*
 * Runs ProfileFragment.calculate after every edit to the watched text, so results follow each
 * keystroke; the other two hooks do nothing.
 */
package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;

public class InputWatcher implements TextWatcher {
    public final ProfileFragment controller;

    public InputWatcher(ProfileFragment amortizationFragment) {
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
