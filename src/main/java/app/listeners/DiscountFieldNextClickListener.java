package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

public class DiscountFieldNextClickListener implements View.OnClickListener { private final DiscountActivity activity; public DiscountFieldNextClickListener(DiscountActivity activity){this.activity=activity;}
 /**
  * Moves focus backward from tax to discount2, discount1 and original price, with the cursor at
  * the end. From the price field nothing happens. 66 is View.FOCUS_RIGHT.
  */
 @Override public void onClick(View v){if (activity.taxEditText.hasFocus()) { activity.discount2EditText.requestFocus(66); activity.keypad.moveCursorToEnd(activity.discount2EditText);} else if (activity.discount2EditText.hasFocus()) { activity.discount1EditText.requestFocus(66); activity.keypad.moveCursorToEnd(activity.discount1EditText);} else if (activity.discount1EditText.hasFocus()) { activity.originalPriceEditText.requestFocus(66); activity.keypad.moveCursorToEnd(activity.originalPriceEditText);} } }
