/*
 * Builds the linear-equation screen, where radio buttons choose between one-, two- and
 * three-variable panels of number inputs filled through on-screen keypad buttons. onAttach keeps
 * the context that onCreateView needs to create the helpers. onCreateView then looks up every view
 * into public fields and passes this fragment to each keypad, navigation, solve and mode listener,
 * and those listeners read and change the fields. parseNumber turns field text into numbers, and
 * formatThreeVarEquation turns numbers back into equation text.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class FieldsFragment extends Fragment {

    // ─── Input fields ───────────────────────────────────────────
    public EditText oneVarAInput, oneVarBInput;
    /**
     * Names follow panel and equation: twoVarB1Input is field B of equation 1 in the two-variable
     * panel, and three-variable rows carry a fourth field D.
     */
    public EditText twoVarA1Input, twoVarB1Input, twoVarC1Input;
    public EditText twoVarA2Input, twoVarB2Input, twoVarC2Input;
    public EditText threeVarA1Input, threeVarB1Input, threeVarC1Input, threeVarD1Input;
    public EditText threeVarA2Input, threeVarB2Input, threeVarC2Input, threeVarD2Input;
    public EditText threeVarA3Input, threeVarB3Input, threeVarC3Input, threeVarD3Input;

    // ─── Radio buttons ──────────────────────────────────────────
    public RadioButton oneVarRadio, twoVarRadio, threeVarRadio;

    // ─── Panel layouts ───────────────────────────────────────────
    public LinearLayout oneVarLayout;
    /**
     * Each equation row has its own layout, so a mode can show one, two or three rows.
     * One-variable mode uses the single oneVarLayout.
     */
    public LinearLayout twoVarEq1Layout, twoVarEq2Layout;
    public LinearLayout threeVarEq1Layout, threeVarEq2Layout, threeVarEq3Layout;

    // ─── Blank rows ─────────────────────────────────────────────
    public View blank1Row, blank2Row;

    // ─── Helpers (initialized in onCreateView) ──────────────────
    public NumberFormatter2 mathHelper;
    /**
     * These are assigned in onCreateView, so they stay null until the view has been built.
     */
    public PrefsHelper themeHelper;
    public InputHelper keyboardHelper;
    public View rootView;

    // ─── State ──────────────────────────────────────────────────
    public boolean isActive = true;

    /**
     * Text containing an operator goes through exp4j, where the expression is built and validated.
     * An invalid expression yields null rather than a number, so callers must check for null.
     * Plain text goes to Double.valueOf, which throws NumberFormatException for text that is not a
     * number, so the two paths fail in different ways. mathHelper must already be set by
     * onCreateView.
     */
    public Double parseNumber(String s) {
        if (mathHelper.hasOperator(s)) {
            Expression result = new ExpressionBuilder(s).build();
            if (result.validate().isValid()) return result.evaluate();
            return null; // Invalid expression
        } else {
            return Double.valueOf(s); // Direct parse for simple numbers
        }
    }

    // IDs of all variable input fields
    public int[] variableInputIds = {
        R.id.one_var_a, R.id.one_var_b,
        R.id.two_var_a1, R.id.two_var_b1, R.id.two_var_c1,
        R.id.two_var_a2, R.id.two_var_b2, R.id.two_var_c2,
        R.id.three_var_a1, R.id.three_var_b1, R.id.three_var_c1, R.id.three_var_d1,
        R.id.three_var_a2, R.id.three_var_b2, R.id.three_var_c2, R.id.three_var_d2,
        R.id.three_var_a3, R.id.three_var_b3, R.id.three_var_c3, R.id.three_var_d3
    };

    // All digit button IDs
    public int[] digitButtonIds = {
        R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
        R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine
    };

    // All operator button IDs
    public int[] operatorButtonIds = {
        R.id.add, R.id.sub, R.id.mul, R.id.div, R.id.pow
    };

    /**
     * Set in onAttach, which runs before onCreateView, so the helpers built there receive this
     * context.
     */
    public Context context;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The helpers are built before any listener is attached, so listeners that reach them
        // through the fragment find them set.
        themeHelper = new PrefsHelper(context);
        mathHelper = new NumberFormatter2(context);
        keyboardHelper = new InputHelper(context);

        // Inflate the layout
        rootView = inflater.inflate(R.layout.fragment_linear_equation, container, false);

        // Theme color lookup (result unused)
        getResources().getColor(themeHelper.getThemeColor());

        // Radio group
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup);
        // findViewById returns null for an id missing from fragment_linear_equation, and the calls
        // below would then throw.
        oneVarRadio = rootView.findViewById(R.id.one_var_rd);
        twoVarRadio = rootView.findViewById(R.id.two_var_rd);
        threeVarRadio = rootView.findViewById(R.id.three_var_rd);

        // ─── Input fields ────────────────────────────────────────
        oneVarAInput = rootView.findViewById(R.id.one_var_a);
        oneVarBInput = rootView.findViewById(R.id.one_var_b);
        twoVarA1Input = rootView.findViewById(R.id.two_var_a1);
        twoVarB1Input = rootView.findViewById(R.id.two_var_b1);
        twoVarC1Input = rootView.findViewById(R.id.two_var_c1);
        twoVarA2Input = rootView.findViewById(R.id.two_var_a2);
        twoVarB2Input = rootView.findViewById(R.id.two_var_b2);
        twoVarC2Input = rootView.findViewById(R.id.two_var_c2);
        threeVarA1Input = rootView.findViewById(R.id.three_var_a1);
        threeVarB1Input = rootView.findViewById(R.id.three_var_b1);
        threeVarC1Input = rootView.findViewById(R.id.three_var_c1);
        threeVarD1Input = rootView.findViewById(R.id.three_var_d1);
        threeVarA2Input = rootView.findViewById(R.id.three_var_a2);
        threeVarB2Input = rootView.findViewById(R.id.three_var_b2);
        threeVarC2Input = rootView.findViewById(R.id.three_var_c2);
        threeVarD2Input = rootView.findViewById(R.id.three_var_d2);
        threeVarA3Input = rootView.findViewById(R.id.three_var_a3);
        threeVarB3Input = rootView.findViewById(R.id.three_var_b3);
        threeVarC3Input = rootView.findViewById(R.id.three_var_c3);
        threeVarD3Input = rootView.findViewById(R.id.three_var_d3);

        // ─── Panel layouts ───────────────────────────────────────
        oneVarLayout = rootView.findViewById(R.id.one_var_ly);
        twoVarEq1Layout = rootView.findViewById(R.id.two_var_eq1_ly);
        twoVarEq2Layout = rootView.findViewById(R.id.two_var_eq2_ly);
        threeVarEq1Layout = rootView.findViewById(R.id.three_var_eq1_ly);
        threeVarEq2Layout = rootView.findViewById(R.id.three_var_eq2_ly);
        threeVarEq3Layout = rootView.findViewById(R.id.three_var_eq3_ly);

        // Navigation arrows and blank rows
        ImageButton leftArrowBtn = rootView.findViewById(R.id.btnLeft);
        ImageButton rightArrowBtn = rootView.findViewById(R.id.btnRight);
        blank1Row = rootView.findViewById(R.id.blank1row);
        blank2Row = rootView.findViewById(R.id.blank2row);

        // ─── Disable system soft keyboard for all inputs ─────────
        oneVarAInput.setShowSoftInputOnFocus(false);
        // Each input still takes focus and shows a cursor but does not bring up the system
        // keyboard, so typing comes from the keypad buttons wired below.
        oneVarBInput.setShowSoftInputOnFocus(false);
        twoVarA1Input.setShowSoftInputOnFocus(false);
        twoVarB1Input.setShowSoftInputOnFocus(false);
        twoVarC1Input.setShowSoftInputOnFocus(false);
        twoVarA2Input.setShowSoftInputOnFocus(false);
        twoVarB2Input.setShowSoftInputOnFocus(false);
        twoVarC2Input.setShowSoftInputOnFocus(false);
        threeVarA1Input.setShowSoftInputOnFocus(false);
        threeVarB1Input.setShowSoftInputOnFocus(false);
        threeVarC1Input.setShowSoftInputOnFocus(false);
        threeVarD1Input.setShowSoftInputOnFocus(false);
        threeVarA2Input.setShowSoftInputOnFocus(false);
        threeVarB2Input.setShowSoftInputOnFocus(false);
        threeVarC2Input.setShowSoftInputOnFocus(false);
        threeVarD2Input.setShowSoftInputOnFocus(false);
        threeVarA3Input.setShowSoftInputOnFocus(false);
        threeVarB3Input.setShowSoftInputOnFocus(false);
        threeVarC3Input.setShowSoftInputOnFocus(false);
        threeVarD3Input.setShowSoftInputOnFocus(false);

        // ─── Register keypad button click listeners ──────────────

        // Digit buttons 0-9
        DigitClickListener digitListener = new DigitClickListener(this);
        // One listener instance serves all ten digit buttons, so the clicked view passed to it is
        // what tells the buttons apart.
        for (int btnIndex = 0, length = digitButtonIds.length; btnIndex < length; btnIndex++) {
            rootView.findViewById(digitButtonIds[btnIndex]).setOnClickListener(digitListener);
        }

        // Operator buttons (+, -, x, /, ^)
        OperatorClickListener operatorListener = new OperatorClickListener(this);
        // The same single instance is shared by the five operator buttons.
        for (int operIndex = 0, length = operatorButtonIds.length; operIndex < length; operIndex++) {
            rootView.findViewById(operatorButtonIds[operIndex]).setOnClickListener(operatorListener);
        }

        // Decimal point
        rootView.findViewById(R.id.dot).setOnClickListener(new DotClickListener(this));

        // Right arrow
        rootView.findViewById(R.id.btnRight).setOnClickListener(new FocusNextListener2(this));

        // Left arrow
        rootView.findViewById(R.id.btnLeft).setOnClickListener(new FocusNavigationListener(this));

        // Solve button
        rootView.findViewById(R.id.solve).setOnClickListener(new EquationSolveListener(this));

        // ─── Initial visibility when the one-variable radio is checked ─
        if (oneVarRadio.isChecked()) {
            // Visibility is set here only when the one-variable radio starts checked. Its row
            // shows, every row of the other modes is hidden, blank1Row hides and blank2Row shows.
            // Otherwise the layout's own visibility stays in effect.
            oneVarLayout.setVisibility(View.VISIBLE);
            twoVarEq1Layout.setVisibility(View.GONE);
            twoVarEq2Layout.setVisibility(View.GONE);
            threeVarEq1Layout.setVisibility(View.GONE);
            threeVarEq2Layout.setVisibility(View.GONE);
            threeVarEq3Layout.setVisibility(View.GONE);
            blank1Row.setVisibility(View.GONE);
            blank2Row.setVisibility(View.VISIBLE);
        }

        twoVarRadio.isChecked();
        threeVarRadio.isChecked();

        // Radio button listeners
        oneVarRadio.setOnClickListener(new ShowPanelListener(this));
        // Each mode radio gets its own listener, and each listener holds the fragment, so it can
        // change the panel fields and visibility set above.
        twoVarRadio.setOnClickListener(new ModeToggleListener(this));
        threeVarRadio.setOnClickListener(new ReverseModeListener(this));

        // Back button
        rootView.findViewById(R.id.back).setOnClickListener(new BackspaceAllListener(this));
        // The back button carries both a tap listener and a long-press listener. On Android, a
        // long press whose listener returns true does not also fire the tap.
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearAllLongClick(this));

        // The root is also kept in rootView, so code holding the fragment can look up more views
        // after this returns.
        return rootView;
    }

    /**
     * A negative coefB or coefC gets only a space before its formatted value, while zero or a
     * positive value gets " +". With coefB -3 and coefC 4, the second branch gives F(a)+"x
     * "+F(-3)+"y +"+F(4)+"z  = "+F(d), where F is formatNumber. coefA and the constant get no sign
     * handling, and NaN compares as not negative, so it takes " +".
     */
    public String formatThreeVarEquation(double coefA, double coefB, double coefC, double constant) {
        if (coefB < 0 && coefC < 0) {
            return mathHelper.formatNumber(coefA) + "x " + mathHelper.formatNumber(coefB) + "y " + mathHelper.formatNumber(coefC) + "z  = " + mathHelper.formatNumber(constant);
        } else if (coefB < 0) {
            return mathHelper.formatNumber(coefA) + "x " + mathHelper.formatNumber(coefB) + "y +" + mathHelper.formatNumber(coefC) + "z  = " + mathHelper.formatNumber(constant);
        } else if (coefC < 0) {
            return mathHelper.formatNumber(coefA) + "x +" + mathHelper.formatNumber(coefB) + "y " + mathHelper.formatNumber(coefC) + "z  = " + mathHelper.formatNumber(constant);
        } else {
            return mathHelper.formatNumber(coefA) + "x +" + mathHelper.formatNumber(coefB) + "y +" + mathHelper.formatNumber(coefC) + "z  = " + mathHelper.formatNumber(constant);
        }
    }

    // ─── Moves focus from whichever of the two fields has it to the other ─

    public void moveFocusBetween(EditText source, EditText target) {
        // Acts as a toggle for the pair: focus moves to whichever field lacks it, checking source
        // first. Nothing happens when neither field has focus. Both requests pass FOCUS_RIGHT as
        // the direction hint.
        if (source.hasFocus()) {
            target.requestFocus(View.FOCUS_RIGHT);
        } else if (target.hasFocus()) {
            source.requestFocus(View.FOCUS_RIGHT);
        }
    }


}
