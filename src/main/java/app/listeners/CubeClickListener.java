/*
 * Appends "^3" to the calculator input from a dialog, sets lastNumeric so the input counts as
 * ending in a number, and closes activeDialog.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class CubeClickListener implements View.OnClickListener {
 private final MainActivity activity; public CubeClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.insertText(activity.screenInput,"^3"); activity.lastNumeric=true; activity.activeDialog.dismiss();} }
