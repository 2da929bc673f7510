package app.calc.ui;

import android.view.View;

/**
 * Empties both inputs and the shown result of the given SimplePercentFragment.
 */
public class ClearFormListener implements View.OnClickListener {

    public final SimplePercentFragment form;

    public ClearFormListener(SimplePercentFragment percentCalculator) {
        form = percentCalculator;
    }

    @Override
    public void onClick(View view) {
        form.numberEt.setText("");
        form.percentValueEt.setText("");
        form.percentResultTv.setText("");
    }
}
