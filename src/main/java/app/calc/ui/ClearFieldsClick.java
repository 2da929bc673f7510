/*
 * Resets the compound interest screen on click by blanking its three input fields and both result
 * texts, all reached through the fragment passed in.
 */
package app.calc.ui;

import android.view.View;

public class ClearFieldsClick implements View.OnClickListener {

    public final CompoundInterestFragment fragment;

    public ClearFieldsClick(CompoundInterestFragment ciFragment) {
        fragment = ciFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.principalField.setText("");
        fragment.periodField.setText("");
        fragment.rateField.setText("");
        fragment.totalInterestText.setText("");
        fragment.maturityText.setText("");
    }
}
