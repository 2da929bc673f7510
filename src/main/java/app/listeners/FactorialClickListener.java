/*
 * Appends "!" to the calculator input, then sets lastNumeric and isDegreeMode to true before
 * dismissing activeDialog. A backspace without focus resets isDegreeMode to false.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class FactorialClickListener implements View.OnClickListener {
 private final MainActivity activity; public FactorialClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.insertText(activity.screenInput,"!"); activity.lastNumeric=true; activity.isDegreeMode=true; activity.activeDialog.dismiss();} }
