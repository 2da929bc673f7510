/*
 * Moves input focus to the next field of a FieldsFragment on each click. The checked radio picks
 * which group is walked: a two-field group handled by the fragment's moveFocusBetween, a six-field
 * group in two rows, or a twelve-field group in three rows. In the two larger groups, focus
 * advances one field along a fixed order and wraps from the last field back to the first.
 */
package app.calc.ui;

import android.view.View;
import android.widget.EditText;

public class FocusNextListener2 implements View.OnClickListener {

        public final FieldsFragment owner;

        public FocusNextListener2(FieldsFragment owner) {
            this.owner = owner;
        }

        @Override
        public void onClick(View view) {
            // The checked radio picks the mode. The first mode toggles focus between its two inputs, and
            // the other two step focus through their fields. With no radio checked, a click does
            // nothing.
            if (owner.oneVarRadio.isChecked()) {
                owner.moveFocusBetween(owner.oneVarAInput, owner.oneVarBInput);
            } else if (owner.twoVarRadio.isChecked()) {
                // The six fields are walked in row order, first row 1 then row 2: A1, B1, C1, A2,
                // B2, C2.
                EditText g2f1 = owner.twoVarA1Input;
                EditText g2f2 = owner.twoVarB1Input;
                EditText g2f3 = owner.twoVarC1Input;
                EditText g2f4 = owner.twoVarA2Input;
                EditText g2f5 = owner.twoVarB2Input;
                EditText g2f6 = owner.twoVarC2Input;

                // Only the focused field's branch runs, and if none of the six has focus, nothing
                // moves. FOCUS_RIGHT is only a direction hint to requestFocus; this chain fixes
                // the target field.
                if (g2f1.hasFocus()) {
                    g2f2.requestFocus(View.FOCUS_RIGHT);
                } else if (g2f2.hasFocus()) {
                    g2f3.requestFocus(View.FOCUS_RIGHT);
                } else if (g2f3.hasFocus()) {
                    g2f4.requestFocus(View.FOCUS_RIGHT);
                } else if (g2f4.hasFocus()) {
                    g2f5.requestFocus(View.FOCUS_RIGHT);
                } else if (g2f5.hasFocus()) {
                    g2f6.requestFocus(View.FOCUS_RIGHT);
                } else if (g2f6.hasFocus()) {
                    // From C2, focus wraps back to A1, so repeated clicks cycle through the group.
                    g2f1.requestFocus(View.FOCUS_RIGHT);
                }
            } else if (owner.threeVarRadio.isChecked()) {

                // The twelve fields are walked in row order, A, B, C, D of row 1 and then rows 2
                // and 3; for example, from D1 the next click focuses A2.
                EditText g3f1 = owner.threeVarA1Input;
                EditText g3f2 = owner.threeVarB1Input;
                EditText g3f3 = owner.threeVarC1Input;
                EditText g3f4 = owner.threeVarD1Input;
                EditText g3f5 = owner.threeVarA2Input;
                EditText g3f6 = owner.threeVarB2Input;
                EditText g3f7 = owner.threeVarC2Input;
                EditText g3f8 = owner.threeVarD2Input;
                EditText g3f9 = owner.threeVarA3Input;
                EditText g3f10 = owner.threeVarB3Input;
                EditText g3f11 = owner.threeVarC3Input;
                EditText g3f12 = owner.threeVarD3Input;

                if (g3f1.hasFocus()) {
                    g3f2.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f2.hasFocus()) {
                    g3f3.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f3.hasFocus()) {
                    g3f4.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f4.hasFocus()) {
                    g3f5.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f5.hasFocus()) {
                    g3f6.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f6.hasFocus()) {
                    g3f7.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f7.hasFocus()) {
                    g3f8.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f8.hasFocus()) {
                    g3f9.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f9.hasFocus()) {
                    g3f10.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f10.hasFocus()) {
                    g3f11.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f11.hasFocus()) {
                    g3f12.requestFocus(View.FOCUS_RIGHT);
                } else if (g3f12.hasFocus()) {
                    // D3 wraps to A1, closing the cycle of twelve.
                    g3f1.requestFocus(View.FOCUS_RIGHT);
                }
            }
        }
}
