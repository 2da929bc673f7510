package app.calc.ui;

import android.view.View;
import android.widget.EditText;

/**
 * A long press on the back key clears whichever of the principal, rate or period fields has focus.
 */
public class ClearFocusedOnLongClick implements View.OnLongClickListener {
    public final DecimalFragment owner;

    public ClearFocusedOnLongClick(DecimalFragment decimalFragment) {
        this.owner = decimalFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        DecimalFragment decimalFragment;
        EditText editText = null;
        if (this.owner.principalField.hasFocus()) {
            decimalFragment = this.owner;
            editText = this.owner.principalField;
        } else if (this.owner.rateField.hasFocus()) {
            decimalFragment = this.owner;
            editText = this.owner.rateField;
        } else if (this.owner.periodField.hasFocus()) {
            decimalFragment = this.owner;
            editText = this.owner.periodField;
        } else {
            decimalFragment = this.owner;
        }
        // spareField is reassigned on every press and becomes null when none of the three has
        // focus, so nothing is cleared.
        decimalFragment.spareField = editText;
        if (this.owner.spareField != null && this.owner.spareField.hasFocus()) {
            this.owner.spareField.setText("");
        }
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
