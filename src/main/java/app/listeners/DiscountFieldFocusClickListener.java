package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;

public class DiscountFieldFocusClickListener implements View.OnClickListener { private final DiscountActivity activity; public DiscountFieldFocusClickListener(DiscountActivity activity){this.activity=activity;}
 /**
  * Moves focus forward from original price to discount1, discount2 and tax, putting the cursor at
  * the end. From tax nothing happens.
  */
 @Override public void onClick(View v){if (activity.originalPriceInput.hasFocus()) { activity.discount1Input.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.discount1Input);} else if (activity.discount1Input.hasFocus()) { activity.discount2Input.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.discount2Input);} else if (activity.discount2Input.hasFocus()) { activity.taxInput.requestFocus(View.FOCUS_RIGHT); activity.keypad.moveCursorToEnd(activity.taxInput);} } }
