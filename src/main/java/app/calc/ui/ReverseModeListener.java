package app.calc.ui;

import android.view.View;

public class ReverseModeListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public ReverseModeListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {

        // Shows the three-variable panel: the three three-unknown equation rows become visible, and
        // the one-variable row, both two-unknown rows and both blank rows are hidden.
        owner.oneVarLayout.setVisibility(View.GONE);
        owner.twoVarEq1Layout.setVisibility(View.GONE);
        owner.twoVarEq2Layout.setVisibility(View.GONE);
        owner.threeVarEq1Layout.setVisibility(View.VISIBLE);
        owner.threeVarEq2Layout.setVisibility(View.VISIBLE);
        owner.threeVarEq3Layout.setVisibility(View.VISIBLE);

        owner.blank1Row.setVisibility(View.GONE);
        owner.blank2Row.setVisibility(View.GONE);
    }
}
