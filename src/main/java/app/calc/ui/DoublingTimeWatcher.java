package app.calc.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Recalculates the doubling-time fields from the watched one, but only while it has focus:
 * recalculateFromFocus() sets the text of the other two fields, whose watchers must not act.
 */
public final class DoublingTimeWatcher implements TextWatcher {
    public final CalcFragment owner;
    public final EditText field;

    public DoublingTimeWatcher(CalcFragment owner, EditText field) {
        this.owner = owner;
        this.field = field;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (field.hasFocus()) {
            owner.recalculateFromFocus();
        }
    }
}
