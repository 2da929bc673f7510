package app.calc.ui;

import android.view.View;

public class ReverseModeListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public ReverseModeListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Shows the reverse calculation: reverse input, result and extra views become visible, and
        // both headers and every forward view are hidden.
        owner.modeSelectView.setVisibility(View.GONE);
        owner.forwardInputView.setVisibility(View.GONE);
        owner.forwardResultView.setVisibility(View.GONE);
        owner.reverseInputView.setVisibility(View.VISIBLE);
        owner.reverseResultView.setVisibility(View.VISIBLE);
        owner.reverseExtraView.setVisibility(View.VISIBLE);

        owner.forwardHeaderView.setVisibility(View.GONE);
        owner.reverseHeaderView.setVisibility(View.GONE);
    }
}
