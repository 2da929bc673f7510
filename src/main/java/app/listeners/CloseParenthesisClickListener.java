/*
 * Adds ")" to the calculator input only when currentExpression holds more than one character and
 * lastChar is not "(".
 */
package app.listeners;

import android.view.View;

import java.util.Objects;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class CloseParenthesisClickListener implements View.OnClickListener { private final MainActivity activity; public CloseParenthesisClickListener(MainActivity activity){this.activity=activity;}
 /**
  * An operator as lastChar also blocks the insert: with lastChar '+' nothing is added, while with
  * lastChar '7' ")" is inserted.
  */
 @Override public void onClick(View view){activity.preferences.playButtonFeedback(); if(activity.currentExpression!=null && activity.currentExpression.length()>1){ if (!activity.lastChar.equals('(')) { Character character=activity.lastChar;
 // no closing parenthesis right after an operator
 if(character==null || !String.valueOf(character).matches("[-+*/]")) activity.insertText(activity.screenInput,")"); } Objects.requireNonNull(activity);} } }
