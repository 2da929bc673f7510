package app.listeners;

import android.view.View;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class DecimalPointClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public DecimalPointClickListener(UnitConvertorActivity activity){this.activity=activity;}
 @Override public void onClick(View v){
 // Inserts "0." instead of "." when needsLeadingZero reports it for fromUnitValueView, so the number
 // starts with a digit.
 if (TextHelper.needsLeadingZero(activity.fromUnitValueView)) activity.keyboardHelper.insertInput(activity.fromUnitValueView,"0."); else activity.keyboardHelper.insertInput(activity.fromUnitValueView,".");} }
