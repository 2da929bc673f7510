/*
 * When the maturity view is not blank, parses its text with the fragment's formatter, truncates
 * the number to a long and passes it with the context to showNumberInWords. The truncation turns
 * 1234.99 into 1234.
 */
package app.calc.ui;

import android.view.View;

import app.util.TextHelper;
import app.calculator.core.NumberToWordsHelper;

public class ReminderClickListener implements View.OnClickListener {

    public final SimpleInterestFragment gstPanel;

    public ReminderClickListener(SimpleInterestFragment fragment) {
        this.gstPanel = fragment;
    }

    @Override
    public void onClick(View view) {
        if (!TextHelper.isBlank(this.gstPanel.maturityView)) {
            new NumberToWordsHelper().showNumberInWords(this.gstPanel.context, (long) TextHelper.parseAmount(this.gstPanel.maturityView, this.gstPanel.formatter));
        }
    }
}
