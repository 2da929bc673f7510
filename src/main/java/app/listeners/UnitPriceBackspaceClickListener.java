/*
 * Deletes one character before the cursor in whichever unit price input currently has focus.
 */
package app.listeners;

import android.view.View;
import android.widget.EditText;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class UnitPriceBackspaceClickListener implements View.OnClickListener {

    public final UnitPriceActivity activity;

    public UnitPriceBackspaceClickListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Only the focused field is edited; if none has focus, the click does nothing.
        for (int id : activity.inputButtonIds) {

            EditText editText = (EditText) activity.findViewById(id);

            if (editText.hasFocus()) {
                // With the cursor at position 0, endPosition is -1 and setSelection(-1) throws.
                // Any exception here is swallowed.
                try {
                    if (editText.hasFocus() && editText.getText().toString().length() > 0) {
                        int selectionStartPosition = editText.getSelectionStart();
                        // Only the selection start is used, so with the cursor at 3, index 2 goes
                        // to removeCharAt and the cursor is put back at 2.
                        final int endPosition = selectionStartPosition - 1;

                        editText.setText(activity.numberHelper.removeCharAt(editText.getText().toString(), endPosition));

                        editText.setSelection(endPosition);
                    }

                } catch (Exception ignore) {

                }

            }

        }

    }

}
