/*
 * Forwards a click on the date screen's calculate button to DateCalcFragment.applyAddition and
 * does nothing else.
 */
package app.calc.ui;

import android.view.View;

public class CalculateClickListener implements View.OnClickListener {

    public final DateCalcFragment owner;

    public CalculateClickListener(DateCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        owner.applyAddition();
    }
}
