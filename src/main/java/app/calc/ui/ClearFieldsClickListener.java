package app.calc.ui;

import android.view.View;

/**
 * Empties all four comparison inputs in one tap.
 */
public class ClearFieldsClickListener implements View.OnClickListener {

    public final ComparisonFragment fragment;

    public ClearFieldsClickListener(ComparisonFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.firstInput.setText("");
        fragment.secondInput.setText("");
        fragment.thirdInput.setText("");
        fragment.fourthInput.setText("");
    }
}
