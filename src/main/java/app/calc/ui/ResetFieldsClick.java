/*
 * On click, clears the rate, doubling-period and tripling-period inputs of the CalcFragment it was
 * given.
 */
package app.calc.ui;

import android.view.View;

public class ResetFieldsClick implements View.OnClickListener {

    public final CalcFragment fragment;

    public ResetFieldsClick(CalcFragment calcFragment) {
        fragment = calcFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.rateInput.setText("");
        fragment.doublingPeriodInput.setText("");
        fragment.triplingPeriodInput.setText("");
    }
}
