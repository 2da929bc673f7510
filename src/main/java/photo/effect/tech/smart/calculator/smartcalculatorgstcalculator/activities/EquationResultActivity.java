/*
 * Shows the result of an equation solve passed in through intent extras: up to three equation
 * strings, a message, and either x, y and z values or two quadratic roots. onCreate parses the x,
 * y and z strings into Double fields, rounds them, and uses the eq_type extra to choose which
 * views to show. For one, two and three variables each value is shown twice, as a fraction from
 * toFraction() and as a decimal. Quadratic roots are shown as the passed strings, unchanged.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.calculator.core.NumberFormatter2;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class EquationResultActivity extends AppCompatActivity {

    /**
     * Each of these stays null when its extra is absent, and passing a null one into toFraction()
     * throws on unboxing, which the catch in onCreate absorbs.
     */
    public Double xValue, yValue, zValue;

    public Intent intent;
    public TextView eq1View, eq2View, eq3View, xyView, xyDecView, messageView;
    public String equationType;  /** Type can be one_var, two_var, three_var, quadratic */

    public NumberFormatter2 formatter;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        formatter = new NumberFormatter2(this);
        setContentView(R.layout.activity_equation_result);
        /** Enabling back button to the toolbar */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Equation Result");

        eq1View = findViewById(R.id.eq1);
        eq2View = findViewById(R.id.eq2);
        eq3View = findViewById(R.id.eq3);
        messageView = findViewById(R.id.eq_msg);
        xyView = findViewById(R.id.xy);
        xyDecView = findViewById(R.id.xy_dec);

        intent = getIntent();
        equationType = intent.getStringExtra("eq_type");

        // The equation texts and the message are set before the try, so they still appear when the
        // parsing below fails.
        eq1View.setText(intent.getStringExtra("eq1"));
        eq2View.setText(intent.getStringExtra("eq2"));
        eq3View.setText(intent.getStringExtra("eq3"));
        messageView.setText(intent.getStringExtra("msg"));

        // x, y and z are parsed only when present, then rounded through formatter.roundTo with
        // 11 before display.
        try {
            if (intent.getStringExtra("x") != null) {
                xValue = Double.valueOf(intent.getStringExtra("x"));
                xValue = formatter.roundTo(xValue, 11);
            }
            if (intent.getStringExtra("y") != null) {
                yValue = Double.valueOf(intent.getStringExtra("y"));
                yValue = formatter.roundTo(yValue, 11);
            }
            if (intent.getStringExtra("z") != null) {
                zValue = Double.valueOf(intent.getStringExtra("z"));
                zValue = formatter.roundTo(zValue, 11);
            }

            // This check stands apart from the chain below. A quadratic type matches none of that
            // chain's branches, so only this block runs for it, and it is the only case that hides
            // horiz_line.
            if (equationType.equals("quadratic")) {
                findViewById(R.id.horiz_line).setVisibility(View.GONE);
                eq2View.setVisibility(View.GONE);
                eq3View.setVisibility(View.GONE);
                xyView.setText("x1 = " + intent.getStringExtra("root1"));
                xyDecView.setText("x2 = " + intent.getStringExtra("root2"));
            }
            if (equationType.equals("three_var")) {
                eq2View.setVisibility(View.VISIBLE);
                eq3View.setVisibility(View.VISIBLE);
                xyView.setText("[x, y, z]  = [" + toFraction(xValue) + ", " + toFraction(yValue) + ", "
                        + toFraction(zValue) + "]");
                // The decimal line uses Double's own string form of the rounded values, so 4.5
                // shows as 4.5 and 2 shows as 2.0.
                xyDecView.setText("[x, y, z]  = [" + xValue + ", " + yValue + ", " + zValue + "]");
            } else if (equationType.equals("two_var")) {
                eq2View.setVisibility(View.VISIBLE);
                eq3View.setVisibility(View.GONE);
                xyView.setText("[x, y]  = [" + toFraction(xValue) + ", " + toFraction(yValue) + "]");
                xyDecView.setText("[x, y]  = [" + xValue + ", " + yValue + "]");
            } else if (equationType.equals("one_var")) {
                eq2View.setVisibility(View.GONE);
                eq3View.setVisibility(View.GONE);
                xyView.setText("x = " + toFraction(xValue));
                xyDecView.setText("x = " + xValue);
            }
        } catch (Exception e) {
            // Missing or invalid values leave the result views as they are
        }
    }

    /**
     * Any item in the toolbar acts as the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return true;

    }

    /** Converting the decimal to fractions. Ex: 4.5 equals 9/2 */
    public String toFraction(double decimal) {

        // A negative input is handled by recursing on its absolute value and putting a minus sign
        // in front.
        if (decimal < 0)
            return "-" + toFraction(-decimal);
        double tolerance = 1.0E-6;
        double h1 = 1, h2 = 0, k1 = 0, k2 = 1;
        double b = decimal;
        // Builds continued-fraction convergents h1/k1 of the input and stops once one is within a
        // relative error of one millionth. For 4.5, the first pass takes 4 and gives 4/1, with b =
        // 2; the second pass gives 9/2, which matches exactly.
        do {
            double a = Math.floor(b);
            double aux = h1;
            h1 = a * h1 + h2;
            h2 = aux;
            aux = k1;
            k1 = a * k1 + k2;
            k2 = aux;
            b = 1 / (b - a);
        } while (Math.abs(decimal - h1 / k1) > decimal * tolerance);
        // A denominator of 1 means a whole number, so only the numerator is returned, as in "3"
        // for 3.0.
        if (k1 != 1.0)
            return ((long) h1) + "/" + ((long) k1);
        return ((long) h1) + "";
    }
}
