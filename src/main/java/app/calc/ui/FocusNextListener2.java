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
            // The checked radio picks the mode. The first mode calculates from the two inputs, and
            // the other two step focus through their fields. With no radio checked, a click does
            // nothing.
            if (owner.firstRadio.isChecked()) {
                EditText grossField = owner.firstInput;
                EditText gstField = owner.secondInput;
                owner.calculate(grossField, gstField);
            } else if (owner.secondRadio.isChecked()) {
                EditText g2f1 = owner.group2Field1;
                EditText g2f2 = owner.group2Field2;
                EditText g2f3 = owner.group2Field3;
                EditText g2f4 = owner.group2Field4;
                EditText g2f5 = owner.group2Field5;
                EditText g2f6 = owner.group2Field6;

                // Focus moves one field forward per click, and the sixth field wraps back to the
                // first. If no field in this group has focus, nothing moves.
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
                    g2f1.requestFocus(View.FOCUS_RIGHT);
                }
            } else if (owner.thirdRadio.isChecked()) {

                EditText g3f1 = owner.group3Field1;
                EditText g3f2 = owner.group3Field2;
                EditText g3f3 = owner.group3Field3;
                EditText g3f4 = owner.group3Field4;
                EditText g3f5 = owner.group3Field5;
                EditText g3f6 = owner.group3Field6;
                EditText g3f7 = owner.group3Field7;
                EditText g3f8 = owner.group3Field8;
                EditText g3f9 = owner.group3Field9;
                EditText g3f10 = owner.group3Field10;
                EditText g3f11 = owner.group3Field11;
                EditText g3f12 = owner.group3Field12;

                // Same cycle as the second group over twelve fields, so the twelfth wraps back to
                // the first.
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
                    g3f1.requestFocus(View.FOCUS_RIGHT);
                }
            }
        }
}
