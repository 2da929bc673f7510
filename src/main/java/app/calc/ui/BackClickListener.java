package app.calc.ui;

import android.view.View;

/**
 * One back tap deletes the character before the cursor in whichever of the three inputs has focus.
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
