package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class FocusSwitchListener implements View.OnClickListener {
    public final ComparisonFragment owner;

    public FocusSwitchListener(ComparisonFragment comparisonFragment) {
        this.owner = comparisonFragment;
    }

    @Override
    public void onClick(View view) {
        EditText editText;
        // Focus moves first to second and second to third. From the third field, or with no field
        // focused, nothing happens.
        if (this.owner.firstInput.hasFocus()) {
            editText = this.owner.secondInput;
        } else if (!this.owner.secondInput.hasFocus()) {
            return;
        } else {
            editText = this.owner.thirdInput;
        }
        // 66 is View.FOCUS_RIGHT, passed as the direction hint.
        editText.requestFocus(66);
    }
}
