/*
 * Empties the markup screen in one click: the cost and revenue inputs and the profit, margin and
 * markup result views are all set to empty text.
 */
package app.calc.ui;

import android.view.View;

public class ClearAllListener implements View.OnClickListener {
    public final MarkupFragment owner;

    public ClearAllListener(MarkupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.costInput.setText("");
        owner.profitView.setText("");

        owner.revenueInput.setText("");
        owner.marginView.setText("");

        owner.markupView.setText("");
        owner.profitView.setText("");
    }
}
