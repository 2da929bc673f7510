package app.listeners;

import android.view.View;
import android.widget.EditText;

import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class BackspaceClickListener implements View.OnClickListener { private final MainActivity activity; public BackspaceClickListener(MainActivity activity){this.activity=activity;}
 /**
  * With focus, this deletes the character before the cursor and leaves the cursor there; any
  * exception is only printed. Without focus, it drops the last character. If the input becomes
  * empty, it also clears the result and resets lastChar and lastNumeric; otherwise lastNumeric
  * tells whether the character now before the cursor (without focus, the last one) ends a number.
  */
 @Override public void onClick(View view){activity.preferences.playButtonFeedback(); if(activity.screenInput.hasFocus()){if(activity.screenInput.hasFocus() && activity.screenInput.getText().toString().length()>0){try{activity.pendingCount=activity.screenInput.getSelectionStart()-1; EditText input=activity.screenInput; input.setText(NumberFormatter2.removeCharAt(input.getText().toString(),activity.pendingCount)); activity.screenInput.setSelection(activity.pendingCount); activity.lastNumeric=activity.pendingCount>0 && activity.mathHelper.isTerminalChar(activity.screenInput.getText().toString().charAt(activity.pendingCount-1));}catch(Exception ex){System.out.println(ex.getMessage());}}} else {if(activity.isDegreeMode) activity.isDegreeMode=false; String formatted=NumberFormatter2.removeLastChar(activity.screenInput.getText().toString()); activity.screenInput.setText(formatted); if(activity.screenInput.getText().length()==0){activity.resultView.setText(""); activity.lastChar=null; activity.lastNumeric=false;} else activity.lastNumeric=activity.mathHelper.isTerminalChar(formatted.charAt(formatted.length()-1));} } }
