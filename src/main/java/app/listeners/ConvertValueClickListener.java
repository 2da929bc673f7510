package app.listeners;

import android.view.View;

import app.calculator.core.NumberToWordsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class ConvertValueClickListener implements View.OnClickListener { private final MainActivity activity; public ConvertValueClickListener(MainActivity activity){this.activity=activity;}
 /**
  * Runs only when the result is non-empty. It strips commas, parses the result, and truncates
  * it to long for NumberToWordsHelper.showNumberInWords, so 12.9 passes 12. An unparsable result is ignored.
  */
 @Override public void onClick(View view){if(!TextHelper.isEmpty(activity.resultView)){try{new NumberToWordsHelper().showNumberInWords(activity, (long) Double.valueOf(activity.mathHelper.stripCommas(activity.resultView.getText().toString())).doubleValue());} catch(NumberFormatException ignored){}}} }
