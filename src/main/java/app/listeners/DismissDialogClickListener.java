/*
 * Closes the main screen's activeDialog on click. It calls dismiss on activeDialog directly, so a
 * dialog must already be assigned there.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class DismissDialogClickListener implements View.OnClickListener { private final MainActivity activity; public DismissDialogClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.activeDialog.dismiss();} }
