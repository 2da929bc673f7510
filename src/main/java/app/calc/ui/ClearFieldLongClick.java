/*
 * On long press, records in the owner's inputField which of its two percent inputs has focus and
 * empties that one. With neither focused, inputField becomes null and nothing is cleared. The long
 * click is always reported as consumed.
 */
package app.calc.ui;

/**
 * Clears the percent calculator field that currently holds focus.
 */
public final class ClearFieldLongClick implements android.view.View.OnLongClickListener {
    public final SimplePercentFragment owner;

    public ClearFieldLongClick(SimplePercentFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onLongClick(android.view.View v) {
        if (owner.numberEt.hasFocus()) {
            owner.inputField = owner.numberEt;
        } else if (owner.percentValueEt.hasFocus()) {
            owner.inputField = owner.percentValueEt;
        } else {
            owner.inputField = null;
        }
        if (owner.inputField != null && owner.inputField.hasFocus()) {
            owner.inputField.setText("");
        }
        return true;
    }
}
