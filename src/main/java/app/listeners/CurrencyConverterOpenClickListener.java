/*
 * Opens the currency converter from the converter home. The explicit Intent goes through
 * showInterstitialAd rather than startActivity, so it passes the same ad step as the unit
 * categories.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.ConverterHomeActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;

public class CurrencyConverterOpenClickListener implements View.OnClickListener { private final ConverterHomeActivity activity; public CurrencyConverterOpenClickListener(ConverterHomeActivity activity){this.activity=activity;}
 @Override public void onClick(View v){activity.showInterstitialAd(new Intent(activity, CurrencyConverterActivity.class));} }
