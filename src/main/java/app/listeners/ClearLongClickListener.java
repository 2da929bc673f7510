/*
 * Wipes the calculator on a long press, so the input, result, lastChar and lastNumeric all go back
 * to their empty state.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ClearLongClickListener implements View.OnLongClickListener { private final MainActivity activity; public ClearLongClickListener(MainActivity activity){this.activity=activity;}
 /**
  * Returning true consumes the long press, so no ordinary click follows it.
  */
 @Override public boolean onLongClick(View view){activity.preferences.playButtonFeedback(); activity.screenInput.setText(""); activity.resultView.setText(""); activity.lastChar=null; activity.lastNumeric=false; return true;} }
