/*
 * Watches the GST amount field and, when its text is an arithmetic expression, evaluates it with
 * exp4j and shows the result as a simple total.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstAmountTextWatcher implements TextWatcher {

    private final GSTActivity activity;

    public GstAmountTextWatcher(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String formattedAmount = activity.calculatorHelper.replaceSymbols(activity.amountInput.getText().toString());
        // A plain number without an operator leaves the results as they are.
        if (activity.calculatorHelper.hasOperator(formattedAmount)) {
            try {
                ExpressionBuilder parser = new ExpressionBuilder(formattedAmount);
                Expression eval = parser.build();
                // An incomplete expression such as "100+" fails validation and changes nothing;
                // "100+18" evaluates to 118.0, which replaces the cleared results.
                if (eval.validate().isValid()) {
                    double result = eval.evaluate();
                    activity.clearResults();
                    activity.showSimpleTotal(result);
                }
            } catch (Exception e) {
                // exp4j build or evaluation errors are printed, and the edit otherwise has no
                // effect.
                System.out.println(e.getMessage());
            }
        }
    }
}
