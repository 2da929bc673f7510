/*
 * Reads the three coefficient fields of the expression screen, evaluates each with the fragment's
 * evaluate method, rejects a zero a, and solves a·x² + b·x + c through EquationSolver. The
 * equation string and both roots are passed as extras to EquationResultActivity.
 */
package app.calc.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.calculator.core.EquationSolver;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.EquationResultActivity;

// Solves the quadratic equation and opens the result screen
public class QuadraticSolveListener implements View.OnClickListener {
    public final ExpressionFragment target;
    public QuadraticSolveListener(ExpressionFragment target) { this.target = target; }
    @Override public void onClick(View v) {
        String aStr = target.coeffAEdit.getText().toString();
        String bStr = target.coeffBEdit.getText().toString();
        String cStr = target.coeffCEdit.getText().toString();
        EquationSolver solver = new EquationSolver();
        // A blank a defaults to 1 and a blank c to 0, so entering only b = 4 solves x² + 4x = 0.
        if (aStr.isEmpty()) aStr = "1";
        if (cStr.isEmpty()) cStr = "0";
        // An empty b or a coefficient that does not evaluate is caught here; a toast says so and no
        // screen opens.
        try {
            double a = target.evaluate(aStr), b = target.evaluate(bStr), c = target.evaluate(cStr);
            // A zero a leaves no quadratic term, so it is rejected with its own message before any
            // solving.
            if (a == 0) { Toast.makeText(target.context, "value of a can't be zero", Toast.LENGTH_LONG).show(); return; }
            String equation = target.buildEquationString(a, b, c);
            String[] roots = solver.solveQuadratic(a, b, c);
            Intent resultIntent = new Intent(target.context, EquationResultActivity.class);
            resultIntent.putExtra("eq_type", "quadratic");
            resultIntent.putExtra("eq1", equation);
            // roots[0] and roots[1] are read without a length check, so solveQuadratic must return
            // at least two entries; a shorter array ends in the catch below.
            resultIntent.putExtra("root1", roots[0]);
            resultIntent.putExtra("root2", roots[1]);
            target.startActivity(resultIntent);
        } catch (Exception e) { Toast.makeText(target.context, "Please enter valid values", Toast.LENGTH_LONG).show(); }
    }
}
