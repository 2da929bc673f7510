/*
 * Long-pressing the view that holds this listener empties whichever of the simple-interest
 * fragment's principal, rate or period fields has focus. It first records that field in the
 * fragment's shared spareField.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class ClearFocusedOnLongClick implements View.OnLongClickListener {
    public final SimpleInterestFragment owner;

    public ClearFocusedOnLongClick(SimpleInterestFragment simpleInterestFragment) {
        this.owner = simpleInterestFragment;
    }

    @Override
    public boolean onLongClick(View view) {
        SimpleInterestFragment simpleInterestFragment;
        EditText editText = null;
        if (this.owner.principalField.hasFocus()) {
            simpleInterestFragment = this.owner;
            editText = this.owner.principalField;
        } else if (this.owner.rateField.hasFocus()) {
            simpleInterestFragment = this.owner;
            editText = this.owner.rateField;
        } else if (this.owner.periodField.hasFocus()) {
            simpleInterestFragment = this.owner;
            editText = this.owner.periodField;
        } else {
            simpleInterestFragment = this.owner;
        }
        // spareField is overwritten on every long press. It becomes null when none of the three
        // fields has focus, and a null value skips the clearing below.
        simpleInterestFragment.spareField = editText;
        if (this.owner.spareField != null && this.owner.spareField.hasFocus()) {
            this.owner.spareField.setText("");
        }
        // Returning true consumes the long press, so Android fires no click for the same touch.
        return true;
    }
}
