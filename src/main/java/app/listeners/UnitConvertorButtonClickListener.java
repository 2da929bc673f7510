package app.listeners;

import android.view.View;
import android.widget.Button;

import java.util.Objects;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitConvertorButtonClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public UnitConvertorButtonClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * Inserts the button's label into fromUnitValueView only while it has focus; other clicks are
  * ignored. v must be a Button.
  */
 @Override public void onClick(View v){Button button=(Button)v; Objects.requireNonNull(activity); if (activity.fromUnitValueView.hasFocus()) TextHelper.insertButtonText(button,activity.keyboardHelper,activity.fromUnitValueView);} }
