package app.calc.ui;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;

public class BackspaceAllListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public BackspaceAllListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        for (int id : owner.variableInputIds) {
            // Every id in variableInputIds must resolve to an EditText under rootView, or this cast
            // fails.
            EditText k = (EditText) owner.rootView.findViewById(id);
            if (k.hasFocus()) {
                if (k.getText().length() == 0) {
                    k.setText("");
                } else if (k.getSelectionStart() > 0) {
                    // With the cursor at the start there is nothing before it, and the press is
                    // ignored.
                    int pos = k.getSelectionStart() - 1;
                    k.setText(NumberFormatter2.removeCharAt(k.getText().toString(), pos));
                    k.setSelection(pos);
                }
            }
        }

    }
}
