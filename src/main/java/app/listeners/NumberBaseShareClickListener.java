/*
 * Binds a UnitConvertorActivity control to sharing. The activity reference from construction is
 * the only state, and each click reads whatever convertedResult holds at that moment.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;

public class NumberBaseShareClickListener implements View.OnClickListener { private final UnitConvertorActivity activity; public NumberBaseShareClickListener(UnitConvertorActivity activity){this.activity=activity;}
 /**
  * Passes the converter's convertedResult to keyboardHelper.shareText when clicked.
  */
 @Override public void onClick(View v){activity.keyboardHelper.shareText(activity.convertedResult);} }
