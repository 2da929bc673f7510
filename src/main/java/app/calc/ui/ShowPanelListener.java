package app.calc.ui;

import android.view.View;

public class ShowPanelListener implements View.OnClickListener {
    public final FieldsFragment owner;

    public ShowPanelListener(FieldsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Leaves only the one-variable input and the second blank row visible. Every two- and
        // three-variable row and the first blank row are hidden.
        owner.oneVarLayout.setVisibility(View.VISIBLE);
        owner.twoVarEq1Layout.setVisibility(View.GONE);
        owner.twoVarEq2Layout.setVisibility(View.GONE);
        owner.threeVarEq1Layout.setVisibility(View.GONE);
        owner.threeVarEq2Layout.setVisibility(View.GONE);
        owner.threeVarEq3Layout.setVisibility(View.GONE);
        owner.blank1Row.setVisibility(View.GONE);
        owner.blank2Row.setVisibility(View.VISIBLE);
        owner.blank1Row.setVisibility(View.GONE);
        owner.blank2Row.setVisibility(View.VISIBLE);
    }
}
