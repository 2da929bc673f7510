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
                } else {
                    // With the cursor at the start, pos is -1. No exception is caught in this
                    // listener.
                    int pos = k.getSelectionStart() - 1;
                    k.setText(NumberFormatter2.removeCharAt(k.getText().toString(), pos));
                    k.setSelection(pos);
                }
            }
        }

    }
}
