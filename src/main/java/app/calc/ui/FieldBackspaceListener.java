/*
 * Backspace for a fraction screen. Each press finds which of six fields has focus (from, to,
 * first, second, numerator or denominator), stores it in the fragment's selectedField, and removes
 * the character just before that field's cursor.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

public class FieldBackspaceListener implements View.OnClickListener {
    public final FractionFragment owner;

    public FieldBackspaceListener(FractionFragment fractionFragment) {
        this.owner = fractionFragment;
    }

    @Override
    public void onClick(View view) {
        FractionFragment fractionFragment;
        EditText editText = null;
        if (this.owner.fromValue.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.fromValue;
        } else if (this.owner.toValue.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.toValue;
        } else if (this.owner.firstValue.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.firstValue;
        } else if (this.owner.secondValue.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.secondValue;
        } else if (this.owner.numerator.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.numerator;
        } else if (this.owner.denominator.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.denominator;
        } else {
            fractionFragment = this.owner;
        }
        // selectedField is overwritten on every press and is null when none of the six fields has
        // focus, which skips the deletion below.
        fractionFragment.selectedField = editText;
        try {
            // Empty fields and fields without focus are left alone.
            if (this.owner.selectedField != null && this.owner.selectedField.hasFocus() && this.owner.selectedField.getText().toString().length() > 0) {
                // i is the index just before the cursor: with the cursor after the second
                // character, i is 1 and the cursor is put back at 1. When the cursor is at the
                // start, i is -1 and is passed on unchanged, and the empty catch ignores any
                // exception these calls raise.
                int i = this.owner.selectedField.getSelectionStart() - 1;
                this.owner.selectedField.setText(NumberFormatter2.removeCharAt(this.owner.selectedField.getText().toString(), i));
                this.owner.selectedField.setSelection(i);
            }
        } catch (Exception e) {
        }
    }
}
