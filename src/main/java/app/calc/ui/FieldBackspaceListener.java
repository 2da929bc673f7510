package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

/**
 * Backspace key for the six inputs of the fraction screen.
 */
public class FieldBackspaceListener implements View.OnClickListener {
    public final FractionFragment owner;

    public FieldBackspaceListener(FractionFragment fractionFragment) {
        this.owner = fractionFragment;
    }

    @Override
    public void onClick(View view) {
        FractionFragment fractionFragment;
        EditText editText = null;
        if (this.owner.firstInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.firstInput;
        } else if (this.owner.secondInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.secondInput;
        } else if (this.owner.thirdInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.thirdInput;
        } else if (this.owner.fourthInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.fourthInput;
        } else if (this.owner.fifthInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.fifthInput;
        } else if (this.owner.sixthInput.hasFocus()) {
            fractionFragment = this.owner;
            editText = this.owner.sixthInput;
        } else {
            fractionFragment = this.owner;
        }
        // focusedInput is overwritten on every press and is null when none of the six fields has
        // focus, which skips the deletion below.
        fractionFragment.focusedInput = editText;
        // Any exception from deleting or moving the cursor is swallowed, so a failed press shows
        // no error. With the cursor at the start, i is -1.
        try {
            if (this.owner.focusedInput != null && this.owner.focusedInput.hasFocus() && this.owner.focusedInput.getText().toString().length() > 0) {
                int i = this.owner.focusedInput.getSelectionStart() - 1;
                EditText editText2 = this.owner.focusedInput;
                NumberFormatter2 numberFormatter2 = this.owner.calculator;
                editText2.setText(NumberFormatter2.removeCharAt(this.owner.focusedInput.getText().toString(), i));
                // setText moves the cursor, so it is put back at the deleted position.
                this.owner.focusedInput.setSelection(i);
            }
        } catch (Exception e) {
        }
    }
}
