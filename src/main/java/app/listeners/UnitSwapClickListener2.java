package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitSwapClickListener2 implements View.OnClickListener { private final UnitConvertorActivity activity; public UnitSwapClickListener2(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * fromPos and tmpValue are saved before being overwritten, so the two spinners and the two
  * displays trade places. The cursor then goes to the end of the new input.
  */
 @Override public void onClick(View v){int fromPos=activity.fromUnitSpinner.getSelectedItemPosition(); activity.fromUnitSpinner.setSelection(activity.toUnitSpinner.getSelectedItemPosition()); activity.toUnitSpinner.setSelection(fromPos); String tmpValue=activity.fromUnitValueView.getText().toString(); activity.fromUnitValueView.setText(activity.toUnitValueView.getText().toString()); activity.toUnitValueView.setText(tmpValue); activity.keyboardHelper.moveCursorToEnd(activity.fromUnitValueView);} }
