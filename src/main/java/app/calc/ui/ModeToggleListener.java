package app.calc.ui;

import android.view.View;

public class ModeToggleListener implements View.OnClickListener {

    public final FieldsFragment owner;

    public ModeToggleListener(FieldsFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        // Shows the forward calculation: forward input, result and header become visible, and the
        // mode chooser and every reverse view are hidden.
        owner.modeSelectView.setVisibility(View.GONE);
        owner.forwardInputView.setVisibility(View.VISIBLE);
        owner.forwardResultView.setVisibility(View.VISIBLE);
        owner.reverseInputView.setVisibility(View.GONE);
        owner.reverseResultView.setVisibility(View.GONE);
        owner.reverseExtraView.setVisibility(View.GONE);

        owner.forwardHeaderView.setVisibility(View.VISIBLE);
        owner.reverseHeaderView.setVisibility(View.GONE);
    }
}
