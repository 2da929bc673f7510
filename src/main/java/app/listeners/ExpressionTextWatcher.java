/*
 * Connects a MainActivity text field to expression evaluation: each completed edit triggers the
 * activity's evaluateExpression, and the watcher keeps no state other than the activity it was
 * constructed with.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ExpressionTextWatcher implements TextWatcher {

    private final MainActivity activity;

    public ExpressionTextWatcher(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The two pre-change callbacks are left empty, so work runs only once the Editable already
     * holds the new text.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit of the input re-evaluates the expression into the result view.
     */
    @Override
    public void afterTextChanged(Editable s) {
        activity.evaluateExpression();
    }
}
