package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class UnitConvertorRecallClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public UnitConvertorRecallClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * Passes the converter's convertedResult to keyboardHelper.shareText when clicked.
  */
 @Override public void onClick(View v){activity.keyboardHelper.shareText(activity.convertedResult);} }
