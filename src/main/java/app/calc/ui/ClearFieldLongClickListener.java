/*
 * On a long press, stores whichever of the owner's cost or revenue inputs has focus in its
 * extraInput field and empties that input; with neither focused, extraInput becomes null and no
 * text changes.
 */
package app.calc.ui;

import android.view.View;

public class ClearFieldLongClickListener implements View.OnLongClickListener {
    public final MarkupFragment owner;

    public ClearFieldLongClickListener(MarkupFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(View v) {
        if (owner.costInput.hasFocus())
            owner.extraInput = owner.costInput;
        else if (owner.revenueInput.hasFocus())
            owner.extraInput = owner.revenueInput;
        else
            owner.extraInput = null;
        if (owner.extraInput != null && owner.extraInput.hasFocus())
            owner.extraInput.setText("");
        // Returning true consumes the long press.
        return true;
    }
}
