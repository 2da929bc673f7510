package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class ShareSimpleInterestListener implements View.OnClickListener {

    public final SimpleInterestFragment gstPanel;

    public ShareSimpleInterestListener(SimpleInterestFragment fragment) {
        this.gstPanel = fragment;
    }

    /**
     * Fields are checked in the order amount, rate, period, and only the first empty one is
     * reported. The report is shared only when all three are filled.
     */
    @Override
    public void onClick(View view) {
        String msg = null;
        if (TextHelper.isEmpty(this.gstPanel.principalField)) {
            msg = "Please enter loan amount";
        } else if (TextHelper.isEmpty(this.gstPanel.rateField)) {
            msg = "Please enter interest rate";
        } else if (TextHelper.isEmpty(this.gstPanel.periodField)) {
            msg = "Please enter period";
        } else {
            this.gstPanel.keypadHelper.shareText(this.gstPanel.buildReportText());
        }
        if (msg != null) {
            Toast.makeText(this.gstPanel.context, msg, Toast.LENGTH_LONG).show();
        }
    }
}
