package app.calc.ui;

import android.view.View;

/**
 * Empties both inputs and the shown result of the given PercentCalculator.
 */
public class ClearFormListener implements View.OnClickListener {

    public final PercentCalculator form;

    public ClearFormListener(PercentCalculator percentCalculator) {
        form = percentCalculator;
    }

    @Override
    public void onClick(View view) {
        form.numberEt.setText("");
        form.percentValueEt.setText("");
        form.percentResultTv.setText("");
    }
}
