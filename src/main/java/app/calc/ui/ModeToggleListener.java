package app.calc.ui;

import android.view.View;

public class ModeToggleListener implements View.OnClickListener {

    public final FieldsFragment owner;

    public ModeToggleListener(FieldsFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {
        // Shows the two-variable panel: both two-unknown equation rows and the first blank row
        // become visible, and the one-variable row, every three-unknown row and the second blank
        // row are hidden.
        owner.oneVarLayout.setVisibility(View.GONE);
        owner.twoVarEq1Layout.setVisibility(View.VISIBLE);
        owner.twoVarEq2Layout.setVisibility(View.VISIBLE);
        owner.threeVarEq1Layout.setVisibility(View.GONE);
        owner.threeVarEq2Layout.setVisibility(View.GONE);
        owner.threeVarEq3Layout.setVisibility(View.GONE);

        owner.blank1Row.setVisibility(View.VISIBLE);
        owner.blank2Row.setVisibility(View.GONE);
    }
}
