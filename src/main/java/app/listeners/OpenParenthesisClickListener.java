/*
 * Inserts "(" when the input is empty or lastChar is neither a digit nor ')', and "x(" otherwise.
 * For example, a "5" followed by this button gives "5x(".
 */
package app.listeners;

import android.view.View;

import java.util.Objects;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class OpenParenthesisClickListener implements View.OnClickListener { private final MainActivity activity; public OpenParenthesisClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){activity.preferences.playButtonFeedback(); if (activity.screenInput.getText().toString().length()==0 || (!Character.isDigit(activity.lastChar) && !activity.lastChar.equals(')'))) { activity.insertText(activity.screenInput,"("); } else { activity.insertText(activity.screenInput,"x("); } Objects.requireNonNull(activity);} }
