package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

public class DiscountFocusPrevListener implements View.OnClickListener { private final DiscountActivity activity; public DiscountFocusPrevListener(DiscountActivity activity){this.activity=activity;}
 /**
  * Moves focus backward from tax to discount2, discount1 and original price, with the cursor at
  * the end. From the price field nothing happens.
  */
 @Override public void onClick(View v){if (activity.taxInput.hasFocus()) { activity.discount2Input.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.discount2Input);} else if (activity.discount2Input.hasFocus()) { activity.discount1Input.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.discount1Input);} else if (activity.discount1Input.hasFocus()) { activity.originalPriceInput.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.originalPriceInput);} } }
