/*
 * Moves focus from the revenue field to the cost field; when any other view has focus, the click
 * does nothing.
 */
package app.calc.ui;

import android.view.View;

public class IncreaseClick implements View.OnClickListener {
    public final MarkupFragment owner;

    public IncreaseClick(final MarkupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.revenueInput.hasFocus()) {
            owner.costInput.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
