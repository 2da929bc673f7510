package app.listeners;

import android.view.View;

import java.util.Objects;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ReciprocalClickListener implements View.OnClickListener { private final MainActivity activity; public ReciprocalClickListener(MainActivity activity){this.activity=activity;}
 @Override public void onClick(View view){StringBuffer sb=new StringBuffer(activity.screenInput.getText().toString()); int length=sb.length(); String text=sb.toString(); int index=length-1;
 // walk back to the start of the trailing number (-1 when the whole text is that number)
 while(true){if(index<0) break; char ch=text.charAt(index); if(!Character.isDigit(ch) && ch!='.') break; index--;}
 // For example, with "12+3.5" the walk stops at "+" (index 2). The operand is "3.5", index moves
 // to 3, and the result is "12+(1/3.5)". "25" becomes "(1/25)".
 String operand=sb.substring(index+1,length); index++;
 // replace the trailing number with (1/number); without one the input stays as it is
 if(!operand.isEmpty()){String replaced=sb.replace(index,length,"(1/"+operand+")").toString(); activity.screenInput.setText(replaced); activity.lastNumeric=true;} Objects.requireNonNull(activity); activity.activeDialog.dismiss();} }
