package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class FocusSwitchListener implements View.OnClickListener {
    public final LoanAffordabilityFragment owner;

    public FocusSwitchListener(LoanAffordabilityFragment comparisonFragment) {
        this.owner = comparisonFragment;
    }

    @Override
    public void onClick(View view) {
        EditText editText;
        // Focus moves from loan term to rate and from rate to monthly payment. From monthly
        // payment, or with no field focused, nothing happens.
        if (this.owner.loanTermInput.hasFocus()) {
            editText = this.owner.rateInput;
        } else if (!this.owner.rateInput.hasFocus()) {
            return;
        } else {
            editText = this.owner.monthlyPaymentInput;
        }
        editText.requestFocus(View.FOCUS_RIGHT);
    }
}
