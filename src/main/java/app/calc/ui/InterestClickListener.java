/*
 * When the rate input is filled, passes the text built by the fragment's buildShareText to the
 * calculator helper's copyToClipboard. An empty rate only shows a toast and copies nothing.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class InterestClickListener implements View.OnClickListener {

    public final CalcFragment interestPanel;

    public InterestClickListener(CalcFragment fragment) {
        this.interestPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isEmpty(this.interestPanel.rateInput)) {
            Toast.makeText(this.interestPanel.appContext, "Please enter interest rate", Toast.LENGTH_LONG).show();
        } else {
            this.interestPanel.calculator.copyToClipboard(this.interestPanel.buildShareText());
        }
    }
}
