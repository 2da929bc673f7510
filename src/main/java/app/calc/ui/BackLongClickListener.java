/*
 * On a long press, passes each of the three coefficient fields of the shared fragment to
 * clearIfFocused in turn, then returns true so the long press counts as consumed.
 */
package app.calc.ui;

import android.view.View;

public class BackLongClickListener implements View.OnLongClickListener {

    public final ExpressionFragment comparisonPanel;

    public BackLongClickListener(ExpressionFragment fragment) {
        this.comparisonPanel = fragment;
    }

    @Override
    public boolean onLongClick(View view) {
        this.comparisonPanel.clearIfFocused(this.comparisonPanel.coeffAEdit);
        this.comparisonPanel.clearIfFocused(this.comparisonPanel.coeffBEdit);
        this.comparisonPanel.clearIfFocused(this.comparisonPanel.coeffCEdit);
        return true;
    }
}
