/*
 * Watches the from-value field of the unit converter. After each edit it converts the value
 * between the units held in the two spinners' tags, or empties the result field.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitConvertorTextWatcher implements TextWatcher {

    private final UnitConvertorActivity activity;

    public UnitConvertorTextWatcher(UnitConvertorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // A lone "." is turned into "0.", so the user sees a leading zero.
            if (activity.fromUnitValueView.getText().toString().equals(".")) {
                activity.fromUnitValueView.setText("0.");
            }

            String fromSelectedUnit = activity.fromUnitSpinner.getTag().toString();
            String toSelectedUnit = activity.toUnitSpinner.getTag().toString();
            String fromUnitValue = activity.fromUnitValueView.getText().toString();
            // An empty field or a bare point clears toUnitValueView instead of converting.
            if (activity.fromUnitValueView != null && activity.fromUnitValueView.getText().length() > 0
                    && !fromUnitValue.equals(".")) {
                activity.convertValue(fromSelectedUnit, toSelectedUnit, fromUnitValue);
            } else {
                activity.toUnitValueView.setText("");
            }
        } catch (Exception e) {
            // Errors, such as a spinner without a tag, are printed and leave the views as they
            // are.
            e.printStackTrace();
        }
    }
}
