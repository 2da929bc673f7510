package app.calc.ui;

/**
 * Clears whichever field of the form currently holds focus.
 */
public final class ClearAllLongClick implements android.view.View.OnLongClickListener {
    public final FieldsFragment owner;

    public ClearAllLongClick(FieldsFragment owner) {
        this.owner = owner;
    }

    /**
     * Only the focused field among variableInputIds is emptied, not all of them. Each id must name
     * an EditText inside rootView for the cast to work.
     */
    @Override
    public boolean onLongClick(android.view.View v) {
        for (int id : owner.variableInputIds) {
            android.widget.EditText field = (android.widget.EditText) owner.rootView.findViewById(id);
            if (field.hasFocus()) {
                field.setText("");
            }
        }
        return true;
    }
}
