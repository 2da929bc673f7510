package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class NumberBaseSwapClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public NumberBaseSwapClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * fromPos and both values are saved before anything is overwritten (a selection may convert at
  * once), so the two spinners and the two displays trade places. The cursor then goes to the end
  * of the new input.
  */
 @Override public void onClick(View v){String tmpValue=activity.fromUnitValueView.getText().toString(); String toValue=activity.toUnitValueView.getText().toString(); int fromPos=activity.fromUnitSpinner.getSelectedItemPosition(); activity.fromUnitSpinner.setSelection(activity.toUnitSpinner.getSelectedItemPosition()); activity.toUnitSpinner.setSelection(fromPos); activity.fromUnitValueView.setText(toValue); activity.toUnitValueView.setText(tmpValue); activity.keyboardHelper.moveCursorToEnd(activity.fromUnitValueView);} }
