/*
 * Moves input focus from the cost field to the revenue field on click, and does nothing if cost is
 * not focused.
 */
package app.calc.ui;

import android.view.View;

public class DecreaseClick implements View.OnClickListener {

    public final MarkupFragment fragment;

    public DecreaseClick(MarkupFragment resultFragment) {
        fragment = resultFragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.costInput.hasFocus()) {
            fragment.revenueInput.requestFocus(View.FOCUS_RIGHT);
        }
    }
}
