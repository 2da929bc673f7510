package app.calc.ui;

import android.view.View;

public class ShowPanelListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public ShowPanelListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Leaves only the one-variable input and its extra view visible. Every two- and
        // three-variable row is hidden.
        owner.oneVarLayout.setVisibility(View.VISIBLE);
        owner.twoVarLayout1.setVisibility(View.GONE);
        owner.twoVarLayout2.setVisibility(View.GONE);
        owner.threeVarLayout1.setVisibility(View.GONE);
        owner.threeVarLayout2.setVisibility(View.GONE);
        owner.threeVarLayout3.setVisibility(View.GONE);
        owner.multiVarExtraView.setVisibility(View.GONE);
        owner.oneVarExtraView.setVisibility(View.VISIBLE);
        owner.multiVarExtraView.setVisibility(View.GONE);
        owner.oneVarExtraView.setVisibility(View.VISIBLE);
    }
}
