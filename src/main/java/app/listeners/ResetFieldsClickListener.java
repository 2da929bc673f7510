/*
 * Clears the unit price screen: every field listed in inputButtonIds is emptied, the four unit
 * price results and the lowest price line are blanked, and the results go back to plain type.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

public class ResetFieldsClickListener implements View.OnClickListener {

    public final UnitPriceActivity activity;

    public ResetFieldsClickListener(UnitPriceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

        // Each id must resolve to an EditText in this activity, or the cast throws.
        for (int id : activity.inputButtonIds) {
            EditText editText = (EditText) activity.findViewById(id);
            editText.setText("");
        }

        activity.unitPriceOne.setText("");
        activity.unitPriceTwo.setText("");
        activity.unitPriceThree.setText("");
        activity.unitPriceFour.setText("");

        activity.lowestUnitPriceView.setText("");

        // A null typeface with NORMAL returns each result to the default plain face, dropping any
        // style it was given.
        activity.unitPriceOne.setTypeface(null, Typeface.NORMAL);
        activity.unitPriceTwo.setTypeface(null, Typeface.NORMAL);
        activity.unitPriceThree.setTypeface(null, Typeface.NORMAL);
        activity.unitPriceFour.setTypeface(null, Typeface.NORMAL);

    }

}
