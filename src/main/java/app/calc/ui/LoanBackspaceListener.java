package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

public class LoanBackspaceListener implements View.OnClickListener {
    public final ComparisonFragment owner;

    public LoanBackspaceListener(ComparisonFragment comparisonFragment) {
        this.owner = comparisonFragment;
    }

    @Override
    public void onClick(View view) {
        ComparisonFragment comparisonFragment;
        EditText editText = null;
        // Only one view holds focus at a time, so checking the third field first does not change
        // which field is picked.
        if (this.owner.thirdInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.thirdInput;
        } else if (this.owner.secondInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.secondInput;
        } else if (this.owner.firstInput.hasFocus()) {
            comparisonFragment = this.owner;
            editText = this.owner.firstInput;
        } else {
            comparisonFragment = this.owner;
        }
        // focusedInput is null when no field has focus, which skips the deletion below.
        comparisonFragment.focusedInput = editText;
        // Any exception from deleting or moving the cursor is swallowed, and the press silently
        // fails. With the cursor at the start, i is -1.
        try {
            if (this.owner.focusedInput != null && this.owner.focusedInput.length() > 0 && this.owner.focusedInput.hasFocus()) {
                int i = this.owner.focusedInput.getSelectionStart() - 1;
                EditText editText2 = this.owner.focusedInput;
                NumberFormatter2 numberFormatter2 = this.owner.calculator;
                editText2.setText(NumberFormatter2.removeCharAt(this.owner.focusedInput.getText().toString(), i));
                // setText moves the cursor, so it is put back at the deleted position.
                this.owner.focusedInput.setSelection(i);
            }
        } catch (Exception e) {
        }
    }
}
