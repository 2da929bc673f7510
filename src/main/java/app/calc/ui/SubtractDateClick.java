package app.calc.ui;

/**
 * Applies a date subtraction using the entered values.
 */
public final class SubtractDateClick implements android.view.View.OnClickListener {
    public final DateCalcFragment owner;

    public SubtractDateClick(DateCalcFragment owner) {
        this.owner = owner;
    }

    /**
     * Recomputes the result as a subtraction, which also sets subtractedFlag.
     */
    @Override
    public void onClick(android.view.View v) {
        owner.applySubtraction();
    }
}
