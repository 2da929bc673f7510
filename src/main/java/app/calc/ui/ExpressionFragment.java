/*
 * Backs a quadratic-equation screen whose three coefficient fields, a, b and c, are filled from an
 * in-app keypad. Helpers here evaluate typed expressions, build the equation text and edit the
 * focused field. onAttach stores the Context, and onCreateView uses it to build PrefsHelper,
 * NumberFormatter2 and InputHelper before inflating the layout and binding listeners, each of
 * which receives this fragment. clearIfFocused, backspace and both refreshFocusedButton methods do
 * nothing unless their field has focus, so one key press changes at most the active coefficient.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.util.TextHelper;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ExpressionFragment extends Fragment {
    /**
     * Resource ids of the three coefficient fields, a to c.
     */
    public int[] coeffIds = {
            R.id.coeff_a,
            R.id.coeff_b,
            R.id.coeff_c
    };
    public boolean lastNumeric = true;
    public PrefsHelper theme;
    public NumberFormatter2 calculator;
    public InputHelper keyboardHelper;
    public View rootView;
    public EditText coeffAEdit;
    public EditText coeffBEdit;
    public EditText coeffCEdit;
    /**
     * Keys zero to nine in order; all of them share one DigitClickListener2.
     */
    public int[] digitIds = {
            R.id.zero,
            R.id.one,
            R.id.two,
            R.id.three,
            R.id.four,
            R.id.five,
            R.id.six,
            R.id.seven,
            R.id.eight,
            R.id.nine
    };
    public Context context;
    /**
     * The add, sub, mul, div and pow keys, which all share one OperatorClickListener2.
     */
    public int[] operatorIds = {
            R.id.add,
            R.id.sub,
            R.id.mul,
            R.id.div,
            R.id.pow
    };

    /**
     * Returns null when the expression text is not valid. Text that hasOperator rejects goes
     * straight to Double.valueOf, which throws NumberFormatException if it is not a plain number.
     */
    public Double evaluate(String expression) {
        // Text without an operator skips exp4j entirely; "12.5", for example, becomes 12.5
        // directly.
        if (!calculator.hasOperator(expression)) {
            return Double.valueOf(expression);
        }
        // Parse the expression and return its value only when it is valid
        Expression result = new ExpressionBuilder(expression).build();
        // The double from exp4j is boxed into Double, so callers must check for null before
        // unboxing the result.
        return result.validate().isValid() ? result.evaluate() : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.theme = new PrefsHelper(context);
        this.calculator = new NumberFormatter2(context);
        this.keyboardHelper = new InputHelper(context);
        this.rootView = inflater.inflate(R.layout.fragment_quadratic_equation, container, false);
        getResources().getColor(this.theme.getThemeColor());
        this.coeffAEdit = (EditText) this.rootView.findViewById(R.id.coeff_a);
        this.coeffBEdit = (EditText) this.rootView.findViewById(R.id.coeff_b);
        this.coeffCEdit = (EditText) this.rootView.findViewById(R.id.coeff_c);
        // The in-app keypad is used instead of the system keyboard
        this.coeffAEdit.setShowSoftInputOnFocus(false);
        this.coeffBEdit.setShowSoftInputOnFocus(false);
        this.coeffCEdit.setShowSoftInputOnFocus(false);
        // A single listener instance serves all ten digit keys, so it can tell them apart only by
        // the View passed to onClick.
        DigitClickListener2 digitListener = new DigitClickListener2(this);
        for (int viewId : this.digitIds) {
            this.rootView.findViewById(viewId).setOnClickListener(digitListener);
        }
        OperatorClickListener2 keypadListener = new OperatorClickListener2(this);
        for (int viewId2 : this.operatorIds) {
            this.rootView.findViewById(viewId2).setOnClickListener(keypadListener);
        }
        this.rootView.findViewById(R.id.dot).setOnClickListener(new DecimalPointListener(this));
        this.rootView.findViewById(R.id.dot).setOnClickListener(new DecimalPointAllListener(this));
        this.rootView.findViewById(R.id.btnRight).setOnClickListener(new FocusForwardListener(this));
        this.rootView.findViewById(R.id.btnLeft).setOnClickListener(new FocusBackwardListener(this));
        this.rootView.findViewById(R.id.solve).setOnClickListener(new QuadraticSolveListener(this));
        this.rootView.findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        this.rootView.findViewById(R.id.back).setOnLongClickListener(new BackLongClickListener(this));
        return this.rootView;
    }

    /**
     * Calling this for each of a, b and c clears only the one with focus.
     */
    public void clearIfFocused(EditText editText) {
        if (editText.hasFocus()) {
            editText.setText("");
        }
    }

    // Builds the text of the equation ax² + bx + c = 0 from its coefficients
    public String buildEquationString(double a, double b, double c) {
        String result = "x²";
        // A coefficient of exactly 1 stays implicit: a = 1 keeps "x²", while a = 3 gives
        // formatNumber(3) followed by "x²".
        if (a != 1.0d) {
            result = TextHelper.startBuilder("").append(this.calculator.formatNumber(a)).append("x²").toString();
        }
        // Zero terms are left out. A negative term is appended with no sign added, and a positive
        // one goes through joinBuilder with "+". Trace a = 1, b = 0, c = 5: the text starts as
        // "x²", b is skipped, then "+" and formatNumber(5) are joined, and " = 0" is added at the
        // end.
        if (b < 0.0d) {
            result = TextHelper.startBuilder(result).append(this.calculator.formatNumber(b)).append("x").toString();
        } else if (b > 0.0d) {
            result = TextHelper.joinBuilder(result, "+").append(this.calculator.formatNumber(b)).append("x").toString();
        }
        if (c < 0.0d) {
            result = TextHelper.startBuilder(result).append(this.calculator.formatNumber(c)).toString();
        } else if (c > 0.0d) {
            result = TextHelper.joinBuilder(result, "+").append(this.calculator.formatNumber(c)).toString();
        }
        if (result.isEmpty()) {
            return result;
        }
        return TextHelper.concat(result, " = 0");
    }

    /**
     * Deletes the character before the cursor. For example, text "123" with the cursor at 3 gives
     * position 2; the character at index 2 is removed and the cursor is put back at 2.
     */
    public void backspace(EditText editText) {
        if (!editText.hasFocus()) {
            return;
        }
        // An empty field is only reset to empty text, so the cursor arithmetic below never runs on
        // it.
        if (editText.getText().length() == 0) {
            editText.setText("");
            return;
        }
        int position = editText.getSelectionStart() - 1;
        // With the cursor at the start there is nothing before it to delete, so the text is left
        // unchanged.
        if (position < 0) {
            return;
        }
        editText.setText(NumberFormatter2.removeCharAt(editText.getText().toString(), position));
        editText.setSelection(position);
    }

    /**
     * Inserts the pressed key's text through InputHelper, and only into a field that has focus.
     */
    public void refreshFocusedButton(EditText editText, Button button) {
        if (editText.hasFocus()) {
            TextHelper.insertButtonText(button, this.keyboardHelper, editText);
        }
    }

    /**
     * Behaves exactly like refreshFocusedButton.
     */
    public void refreshFocusedButton2(EditText editText, Button button) {
        if (editText.hasFocus()) {
            TextHelper.insertButtonText(button, this.keyboardHelper, editText);
        }
    }

    @Override
    public void onAttach(Context context2) {
        super.onAttach(context2);
        // Stored for onCreateView, which builds its helpers from it.
        this.context = context2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
