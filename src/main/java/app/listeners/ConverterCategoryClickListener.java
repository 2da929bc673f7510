/*
 * Opens the unit converter for a tapped category. The label of the clicked view becomes the
 * "unit_category" extra, and a matching pair of default from/to unit names is added as
 * "default_from_unit" and "default_to_unit". The prepared intent is then handed to
 * showInterstitialAd, which takes care of the launch.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.ConverterHomeActivity;

/**
 * The same Intent instance is kept for every click this listener gets, so extras from an earlier
 * click stay on it unless a later click overwrites them.
 */
public class ConverterCategoryClickListener implements View.OnClickListener { private final ConverterHomeActivity activity; private final Intent intent; public ConverterCategoryClickListener(ConverterHomeActivity activity, Intent intent){this.activity=activity; this.intent=intent;}
 /**
  * v must be a TextView. Its text serves as both the category extra and the switch key, so a label
  * must match a case string exactly, including case and spacing.
  */
 @Override public void onClick(View v){TextView textview=(TextView)v; intent.putExtra("unit_category", textview.getText().toString()); switch(textview.getText().toString()){
 case "Length": intent.putExtra("default_from_unit","Kilometer (km)"); intent.putExtra("default_to_unit","Meter (m)"); break;
 case "Weight": intent.putExtra("default_from_unit","Kilogram (kg)"); intent.putExtra("default_to_unit","Gram (gm)"); break;
 case "Area": intent.putExtra("default_from_unit","Square meter (m\u00b2)"); intent.putExtra("default_to_unit","Square feet (ft\u00b2)"); break;
 case "Speed": intent.putExtra("default_from_unit","km/h"); intent.putExtra("default_to_unit","km/s"); break;
 case "Volume": intent.putExtra("default_from_unit","Liter (l)"); intent.putExtra("default_to_unit","Milliliter (ml)"); break;
 case "Cooking": intent.putExtra("default_from_unit","Tablespoon"); intent.putExtra("default_to_unit","Milliliter (ml)"); break;
 case "Temperature": intent.putExtra("default_from_unit","Celsius (\u00b0C)"); intent.putExtra("default_to_unit","Fahrenheit (\u00b0F)"); break;
 case "Time": intent.putExtra("default_from_unit","Minute (m)"); intent.putExtra("default_to_unit","Second (s)"); break;
 case "Force": intent.putExtra("default_from_unit","Newton (N)"); intent.putExtra("default_to_unit","Gram force (gf)"); break;
 case "Power": intent.putExtra("default_from_unit","Megawatt (MW)"); intent.putExtra("default_to_unit","Kilowatt (kW)"); break;
 case "Fuel Efficiency": intent.putExtra("default_from_unit","Kilometer/Liter (km/l)"); intent.putExtra("default_to_unit","Mile/Liter (mi/l)"); break;
 case "Energy": intent.putExtra("default_from_unit","Joule (J)"); intent.putExtra("default_to_unit","Calorie (cal)"); break;
 case "Digital Storage": intent.putExtra("default_from_unit","Megabyte (MB)"); intent.putExtra("default_to_unit","Kilobyte (KB)"); break;
 case "Data Transfer": intent.putExtra("default_from_unit","Megabit/Second (Mbps)"); intent.putExtra("default_to_unit","Kilobit/Second (Kbps)"); break;
 case "Angle": intent.putExtra("default_from_unit","Degree (deg)"); intent.putExtra("default_to_unit","Radian (rad)"); break;
 case "Pressure": intent.putExtra("default_from_unit","Pascal (Pa)"); intent.putExtra("default_to_unit","Bar (bar)"); break;
 case "Density": intent.putExtra("default_from_unit","kg/cm\u00b3"); intent.putExtra("default_to_unit","g/cm\u00b3"); break;
 case "Torque": intent.putExtra("default_from_unit","Newton-meter (Nm)"); intent.putExtra("default_to_unit","Kilogram-meter (kgf-m)"); break;
 // An unlisted label falls to default and adds no unit defaults. Only the category extra changes,
 // so after a "Length" click the Kilometer and Meter defaults carry over.
 case "Number Base": intent.putExtra("default_from_unit","Decimal"); intent.putExtra("default_to_unit","Binary"); break; default: break; }
 // The intent is passed on instead of started here, so every category goes through the same ad
 // step.
 activity.showInterstitialAd(intent); } }
