package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;

public class BmiFocusClickListener implements View.OnClickListener { private final BMIActivity activity; public BmiFocusClickListener(BMIActivity activity){this.activity=activity;}
 /**
  * Cycles focus from age to height to weight and back to age. When none of
  * the three has focus, nothing happens.
  */
 @Override public void onClick(View v){if (activity.ageEt.hasFocus()) activity.heightEt.requestFocus(View.FOCUS_RIGHT); else if (activity.heightEt.hasFocus()) activity.weightEt.requestFocus(View.FOCUS_RIGHT); else if (activity.weightEt.hasFocus()) activity.ageEt.requestFocus(View.FOCUS_RIGHT);} }
