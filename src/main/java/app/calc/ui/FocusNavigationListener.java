/*
 * Handles a navigation button in a fragment whose one-, two- or three-variable mode is chosen by
 * radio buttons. Each click moves focus back through the fields of the checked mode. The
 * one-variable pair is handed to the owner's moveFocusBetween, while the two- and three-variable
 * grids are walked here through fixed if-else chains.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class FocusNavigationListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public FocusNavigationListener(FieldsFragment owner) {
        this.owner = owner;
    }

    // Moves focus to the previous field of the active mode, wrapping around
    @Override
    public void onClick(View v) {
        // These locals are reused by each mode; the two-variable branch sets only the first six.
        EditText editText;
        EditText editText2;
        EditText editText3;
        EditText editText4;
        EditText editText5;
        EditText editText6;
        EditText editText7;
        EditText editText8;
        EditText editText9;
        EditText editText10;
        EditText editText11;
        EditText editText12;
        // Modes are tested in this order, and if no radio button is checked the click does
        // nothing.
        if (owner.oneVarRadio.isChecked()) {
            owner.moveFocusBetween(owner.oneVarAInput, owner.oneVarBInput);
        } else if (owner.twoVarRadio.isChecked()) {
            // The field order is A1, B1, C1, A2, B2, C2. Focus on C2 moves to B2, and focus on A1
            // wraps to C2.
            editText = owner.twoVarA1Input;
            editText2 = owner.twoVarB1Input;
            editText3 = owner.twoVarC1Input;
            editText4 = owner.twoVarA2Input;
            editText5 = owner.twoVarB2Input;
            editText6 = owner.twoVarC2Input;
            // If focus is in none of these six fields, no branch matches and focus stays where it
            // is.
            if (editText6.hasFocus()) {
                // FOCUS_RIGHT is only the direction hint passed to requestFocus; this chain fixes
                // which field is the target.
                editText5.requestFocus(View.FOCUS_RIGHT);
            } else if (editText5.hasFocus()) {
                editText4.requestFocus(View.FOCUS_RIGHT);
            } else if (editText4.hasFocus()) {
                editText3.requestFocus(View.FOCUS_RIGHT);
            } else if (editText3.hasFocus()) {
                editText2.requestFocus(View.FOCUS_RIGHT);
            } else if (editText2.hasFocus()) {
                editText.requestFocus(View.FOCUS_RIGHT);
            } else if (editText.hasFocus()) {
                editText6.requestFocus(View.FOCUS_RIGHT);
            }
        } else if (owner.threeVarRadio.isChecked()) {
            // Twelve fields in row order: A1–D1, A2–D2, A3–D3. For example, A2 (editText5) moves
            // to D1 (editText4), and A1 wraps to D3 (editText12).
            editText = owner.threeVarA1Input;
            editText2 = owner.threeVarB1Input;
            editText3 = owner.threeVarC1Input;
            editText4 = owner.threeVarD1Input;
            editText5 = owner.threeVarA2Input;
            editText6 = owner.threeVarB2Input;
            editText7 = owner.threeVarC2Input;
            editText8 = owner.threeVarD2Input;
            editText9 = owner.threeVarA3Input;
            editText10 = owner.threeVarB3Input;
            editText11 = owner.threeVarC3Input;
            editText12 = owner.threeVarD3Input;
            if (editText12.hasFocus()) {
                editText11.requestFocus(View.FOCUS_RIGHT);
            } else if (editText11.hasFocus()) {
                editText10.requestFocus(View.FOCUS_RIGHT);
            } else if (editText10.hasFocus()) {
                editText9.requestFocus(View.FOCUS_RIGHT);
            } else if (editText9.hasFocus()) {
                editText8.requestFocus(View.FOCUS_RIGHT);
            } else if (editText8.hasFocus()) {
                editText7.requestFocus(View.FOCUS_RIGHT);
            } else if (editText7.hasFocus()) {
                editText6.requestFocus(View.FOCUS_RIGHT);
            } else if (editText6.hasFocus()) {
                editText5.requestFocus(View.FOCUS_RIGHT);
            } else if (editText5.hasFocus()) {
                editText4.requestFocus(View.FOCUS_RIGHT);
            } else if (editText4.hasFocus()) {
                editText3.requestFocus(View.FOCUS_RIGHT);
            } else if (editText3.hasFocus()) {
                editText2.requestFocus(View.FOCUS_RIGHT);
            } else if (editText2.hasFocus()) {
                editText.requestFocus(View.FOCUS_RIGHT);
            } else if (editText.hasFocus()) {
                editText12.requestFocus(View.FOCUS_RIGHT);
            }
        }
    }
}
