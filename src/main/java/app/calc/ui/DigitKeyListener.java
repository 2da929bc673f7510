/*
 * Routes each compound interest keypad press to the focused input by passing the pressed Button,
 * the fragment's InputHelper and principalField, rateField or periodField to TextHelper.insertKey.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;

public class DigitKeyListener implements View.OnClickListener {

    public final CompoundInterestFragment owner;

    public DigitKeyListener(CompoundInterestFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        Button key = (Button) view;

        // Focus is checked in the order principal, rate, period, and with none of them focused the
        // key is ignored.
        if (owner.principalField.hasFocus()) {
            TextHelper.insertKey(key, owner.helper, owner.principalField);
        } else if (owner.rateField.hasFocus()) {
            TextHelper.insertKey(key, owner.helper, owner.rateField);
        } else if (owner.periodField.hasFocus()) {
            TextHelper.insertKey(key, owner.helper, owner.periodField);
        }
    }
}
