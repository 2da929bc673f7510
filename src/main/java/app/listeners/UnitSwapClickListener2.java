package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitSwapClickListener2 implements View.OnClickListener { private final UnitConvertorActivity activity; public UnitSwapClickListener2(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * fromPos and tmpValue are saved before being overwritten, so the two spinners and the two
  * displays trade places. The cursor then goes to the end of the new input.
  */
 @Override public void onClick(View v){int fromPos=activity.fromSpinner.getSelectedItemPosition(); activity.fromSpinner.setSelection(activity.toSpinner.getSelectedItemPosition()); activity.toSpinner.setSelection(fromPos); String tmpValue=activity.fromDisplay.getText().toString(); activity.fromDisplay.setText(activity.toDisplay.getText().toString()); activity.toDisplay.setText(tmpValue); activity.keyboardHelper.moveCursorToEnd(activity.fromDisplay);} }
