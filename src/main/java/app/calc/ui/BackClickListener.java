package app.calc.ui;

import android.view.View;

/**
 * One back tap removes from all three inputs together, first to third.
 */
public class BackClickListener implements View.OnClickListener {
    public final ExpressionFragment fragment;

    public BackClickListener(ExpressionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.backspace(fragment.coeffAEdit);
        fragment.backspace(fragment.coeffBEdit);
        fragment.backspace(fragment.coeffCEdit);
    }
}
