/*
 * Appends "^2" to the calculator input and sets lastNumeric to true so the input counts as ending
 * in a number. It then dismisses activeDialog.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class SquareClickListener implements View.OnClickListener {
 private final MainActivity activity; public SquareClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.insertText(activity.screenInput,"^2"); activity.lastNumeric=true; activity.activeDialog.dismiss();} }
