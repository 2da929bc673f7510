package app.calc.ui;

/**
 * Moves keyboard focus to the next eligible field in the compound-interest form.
 */
public final class FocusNextClick implements android.view.View.OnClickListener {
    public final CompoundInterestFragment owner;

    public FocusNextClick(CompoundInterestFragment owner) {
        this.owner = owner;
    }

    /**
     * Steps focus from period to rate to principal. When the principal or any other field has
     * focus, nothing moves.
     */
    @Override
    public void onClick(android.view.View v) {
        if (owner.periodField.hasFocus()) {
            owner.rateField.requestFocus(android.view.View.FOCUS_RIGHT);
        } else if (owner.rateField.hasFocus()) {
            owner.principalField.requestFocus(android.view.View.FOCUS_RIGHT);
        }
    }
}
