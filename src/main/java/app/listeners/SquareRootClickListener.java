/*
 * Inserts "√(" into the calculator input, sets lastNumeric to true and dismisses activeDialog. The
 * matching ")" is left for CloseParenthesisClickListener.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class SquareRootClickListener implements View.OnClickListener {
 private final MainActivity activity; public SquareRootClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.insertText(activity.screenInput,"√("); activity.lastNumeric=true; activity.activeDialog.dismiss();} }
