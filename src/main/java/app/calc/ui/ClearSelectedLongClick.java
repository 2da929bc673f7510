/*
 * On long press, checks the fraction fragment's six inputs in a fixed order and stores the first
 * focused one in selectedField, then empties it. FractionFragment binds this to its back key, so
 * the key clears a whole field on long press.
 */
package app.calc.ui;

import android.view.View;

public class ClearSelectedLongClick implements View.OnLongClickListener {

    public final FractionFragment fragment;

    public ClearSelectedLongClick(FractionFragment fractionFragment) {
        fragment = fractionFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        if (fragment.fromValue.hasFocus()) {
            fragment.selectedField = fragment.fromValue;
        } else if (fragment.toValue.hasFocus()) {
            fragment.selectedField = fragment.toValue;
        } else if (fragment.firstValue.hasFocus()) {
            fragment.selectedField = fragment.firstValue;
        } else if (fragment.secondValue.hasFocus()) {
            fragment.selectedField = fragment.secondValue;
        } else if (fragment.numerator.hasFocus()) {
            fragment.selectedField = fragment.numerator;
        } else if (fragment.denominator.hasFocus()) {
            fragment.selectedField = fragment.denominator;
        } else {
            // No focused input leaves selectedField null, so nothing is cleared.
            fragment.selectedField = null;
        }
        if (fragment.selectedField != null && fragment.selectedField.hasFocus()) {
            fragment.selectedField.setText("");
        }
        // True consumes the long press, so the back key's own click listener does not also run.
        return true;
    }
}
