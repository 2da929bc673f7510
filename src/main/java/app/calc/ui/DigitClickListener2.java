/*
 * On a digit button click, sets the fragment's lastNumeric flag, then passes the clicked button,
 * with each of the three coefficient fields in turn, to refreshFocusedButton. The clicked view
 * must be a Button, or the cast throws.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Button;

public class DigitClickListener2 implements View.OnClickListener {

    public final ExpressionFragment comparisonPanel;

    public DigitClickListener2(ExpressionFragment fragment) {
        this.comparisonPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        Button button = (Button) view;
        this.comparisonPanel.lastNumeric = true;
        this.comparisonPanel.refreshFocusedButton(this.comparisonPanel.coeffAEdit, button);
        this.comparisonPanel.refreshFocusedButton(this.comparisonPanel.coeffBEdit, button);
        this.comparisonPanel.refreshFocusedButton(this.comparisonPanel.coeffCEdit, button);
    }
}
