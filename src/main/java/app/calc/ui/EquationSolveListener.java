/*
 * Reads the owner's equation fields for whichever of the one-, two- or three-variable radio
 * buttons is checked, parses them with the owner's parseNumber, solves with an EquationSolver and
 * opens EquationResultActivity with the results and equations as string extras. Every branch that
 * opens the screen sends eq_type, x and eq1; the two- and three-variable branches add the solver's
 * message, further unknowns and further equation texts. Invalid input shows a toast. The radio
 * buttons are checked in order, and if none is checked the click does nothing.
 */
package app.calc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.calculator.core.EquationSolver;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.EquationResultActivity;

public class EquationSolveListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public EquationSolveListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        // Both one-variable texts are read before any radio check, though only the one-variable
        // branch uses them.
        String coefficientText = owner.oneVarAInput.getText().toString();
        String constantText = owner.oneVarBInput.getText().toString();
        EquationSolver solver = new EquationSolver();
        // One intent is shared by all branches; extras are added to it only after parsing has
        // succeeded.
        Intent intent = new Intent(owner.context, EquationResultActivity.class);
        if (owner.oneVarRadio.isChecked()) {
            try {
                // An empty coefficient gets its own toast. Any exception from parsing or solving,
                // e.g. an empty constant, gives a toast, and no screen opens.
                if (!coefficientText.isEmpty()) {
                    Double coefficient = owner.parseNumber(coefficientText);
                    Double constant = owner.parseNumber(constantText);
                    // x = constant / coefficient, e.g. 4x = 10 gives 2.5, passed to roundTo with 8
                    // as the precision.
                    Double x = solver.calc.roundTo(constant / coefficient, 8);
                    intent.putExtra("eq_type", "one_var");
                    // x goes as the String form of the rounded Double, e.g. "2.5"; eq1 joins the
                    // formatted coefficient, "x = " and the formatted constant.
                    intent.putExtra("x", String.valueOf(x));
                    intent.putExtra("eq1", owner.mathHelper.formatNumber(coefficient) + "x = " + owner.mathHelper.formatNumber(constant));
                    owner.startActivity(intent);
                } else {
                    Toast.makeText(owner.context, "Coefficient of x required", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                Toast.makeText(owner.context, "Please enter valid values", Toast.LENGTH_LONG).show();
            }
            // Returning here stops the two- and three-variable checks from running as well.
            return;
        }
        if (owner.twoVarRadio.isChecked()) {
            // The Doubles start as null so they are definitely assigned when read after the try;
            // if parseNumber gives null for a1, unboxing throws inside the try and takes the catch
            // path.
            double a1 = 0;
            Double b1 = null;
            Double c1 = null;
            Double a2 = null;
            Double b2 = null;
            Double c2 = null;
            String eq1 = null, eq2 = null;
            try {
                // 2-eq system
                a1 = owner.parseNumber(owner.twoVarA1Input.getText().toString());
                b1 = owner.parseNumber(owner.twoVarB1Input.getText().toString());
                c1 = owner.parseNumber(owner.twoVarC1Input.getText().toString());
                a2 = owner.parseNumber(owner.twoVarA2Input.getText().toString());
                b2 = owner.parseNumber(owner.twoVarB2Input.getText().toString());
                c2 = owner.parseNumber(owner.twoVarC2Input.getText().toString());

                // eq1 string
                if (b1 < 0) {
                    eq1 = owner.mathHelper.formatNumber(a1) + "x " + owner.mathHelper.formatNumber(b1) + "y = " + owner.mathHelper.formatNumber(c1);
                } else {
                    eq1 = owner.mathHelper.formatNumber(a1) + "x +" + owner.mathHelper.formatNumber(b1) + "y = " + owner.mathHelper.formatNumber(c1);
                }
                // eq2 string
                if (b2 < 0) {
                    eq2 = owner.mathHelper.formatNumber(a2) + "x " + owner.mathHelper.formatNumber(b2) + "y = " + owner.mathHelper.formatNumber(c2);
                } else {
                    eq2 = owner.mathHelper.formatNumber(a2) + "x + " + owner.mathHelper.formatNumber(b2) + "y = " + owner.mathHelper.formatNumber(c2);
                }
            } catch (Exception e) {
                // A null intent marks a parse failure, so the solve step is skipped after the toast.
                // The startActivity call below still runs with null, and any exception it throws is
                // ignored.
                Toast.makeText(owner.context, "Please enter valid values", Toast.LENGTH_LONG).show();
                intent = null;
            }
            if (intent != null) {
                try {
                    // compute results
                    String[] results = solver.solveLinear2x2(a1, b1, c1, a2, b2, c2);
                    intent.putExtra("eq_type", "two_var");
                    intent.putExtra("msg", results[0]);
                    intent.putExtra("x", results[1]);
                    intent.putExtra("y", results[2]);
                    intent.putExtra("eq1", eq1);
                    intent.putExtra("eq2", eq2);
                } catch (Exception ignored) {
                }
            }

            try {
                owner.startActivity(intent);
            } catch (Exception ignored) {
            }
            return;
        }
        else if (owner.threeVarRadio.isChecked()) {
            // three-var
            Double a1, b1, c1, d1, a2, b2, c2, d2, a3, b3, c3, d3;
            // reslt and the coefficients are assigned only in the first try, whose catch returns,
            // so the second block may read them.
            String[] reslt;
            // Parsing and unboxing into double[][] happen inside this try, so an empty or invalid
            // field, a null value or a solver exception gives a toast and opens nothing.
            try {
                a1 = owner.parseNumber(owner.threeVarA1Input.getText().toString());
                b1 = owner.parseNumber(owner.threeVarB1Input.getText().toString());
                c1 = owner.parseNumber(owner.threeVarC1Input.getText().toString());
                d1 = owner.parseNumber(owner.threeVarD1Input.getText().toString());
                a2 = owner.parseNumber(owner.threeVarA2Input.getText().toString());
                b2 = owner.parseNumber(owner.threeVarB2Input.getText().toString());
                c2 = owner.parseNumber(owner.threeVarC2Input.getText().toString());
                d2 = owner.parseNumber(owner.threeVarD2Input.getText().toString());
                a3 = owner.parseNumber(owner.threeVarA3Input.getText().toString());
                b3 = owner.parseNumber(owner.threeVarB3Input.getText().toString());
                c3 = owner.parseNumber(owner.threeVarC3Input.getText().toString());
                d3 = owner.parseNumber(owner.threeVarD3Input.getText().toString());
                // Each row holds one equation's four inputs in a, b, c, d order, one row per
                // equation.
                double[][] doubles = {
                        {a1, b1, c1, d1},
                        {a2, b2, c2, d2},
                        {a3, b3, c3, d3}};
                reslt = solver.solveLinear3x3(doubles);
            } catch (Exception e2) {
                Toast.makeText(owner.context, "Please enter valid values", Toast.LENGTH_LONG).show();
                return;
            }
            // Failures while formatting the equations or starting the activity are swallowed with
            // no toast.
            try {
                String eq1 = owner.formatThreeVarEquation(a1, b1, c1, d1);
                String eq2 = owner.formatThreeVarEquation(a2, b2, c2, d2);
                String eq3 = owner.formatThreeVarEquation(a3, b3, c3, d3);
                System.out.println("eq1: " + eq1);
                intent.putExtra("eq_type", "three_var");
                intent.putExtra("msg", reslt[0]);
                intent.putExtra("x", reslt[1]);
                intent.putExtra("y", reslt[2]);
                intent.putExtra("z", reslt[3]);
                intent.putExtra("eq1", eq1);
                intent.putExtra("eq2", eq2);
                intent.putExtra("eq3", eq3);
                owner.startActivity(intent);
            } catch (Exception ignored) {
            }
            return;
        }
    }
}
