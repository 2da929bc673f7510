package app.listeners;

import android.view.View;
import android.widget.Button;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitConvertorEntryClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public UnitConvertorEntryClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * Inserts the clicked button's text into fromUnitValueView only while it has focus. v must be
  * a Button.
  */
 @Override public void onClick(View v){Button button=(Button)v; if (activity.fromUnitValueView.hasFocus()) TextHelper.insertButtonText(button,activity.keyboardHelper,activity.fromUnitValueView);} }
