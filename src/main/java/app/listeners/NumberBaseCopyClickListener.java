package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class NumberBaseCopyClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public NumberBaseCopyClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * Copies the converter's convertedResult to the clipboard through keyboardHelper when clicked.
  */
 @Override public void onClick(View v){activity.keyboardHelper.copyToClipboard(activity.convertedResult);} }
