/*
 * On a long press of the monthly investment screen's backspace key, clears whichever of
 * amountField, rateField and periodField has focus, recording that field in the fragment's
 * spareInput.
 */
package app.calc.ui;

import android.view.View;

public class ClearFieldLongClickListener2 implements View.OnLongClickListener {

    public final MonthlyInvestmentFragment owner;

    public ClearFieldLongClickListener2(MonthlyInvestmentFragment frag) {
        this.owner = frag;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.amountField.hasFocus())
            owner.spareInput = owner.amountField;
        else if (owner.rateField.hasFocus())
            owner.spareInput = owner.rateField;
        else if (owner.periodField.hasFocus())
            owner.spareInput = owner.periodField;
        else
            owner.spareInput = null;

        if (owner.spareInput != null && owner.spareInput.hasFocus())
            owner.spareInput.setText("");

        // Returning true consumes the long press, so no click is delivered for it.
        return true;
    }
}
