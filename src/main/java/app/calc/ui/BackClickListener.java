package app.calc.ui;

import android.view.View;

/**
 * One back tap removes from all three inputs together, first to third.
 */
public class BackClickListener implements View.OnClickListener {
    public final TripleInputFragment fragment;

    public BackClickListener(TripleInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.backspace(fragment.firstInput);
        fragment.backspace(fragment.secondInput);
        fragment.backspace(fragment.thirdInput);
    }
}
