/*
 * Shares the markup results as text, but first checks cost, markup %, margin %, revenue and profit
 * in that order. The first empty one is named in a long Toast and nothing is shared. Input fields
 * are tested with isInputEmpty and result views with isTextEmpty.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class ProfitValidationListener implements View.OnClickListener {
    public final MarkupFragment owner;

    public ProfitValidationListener(MarkupFragment markupFragment) {
        this.owner = markupFragment;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isInputEmpty(this.owner.costInput)) {
            Toast.makeText(this.owner.context, "Cost is empty", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isTextEmpty(this.owner.markupView)) {
            Toast.makeText(this.owner.context, "Markup % is empty", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isTextEmpty(this.owner.marginView)) {
            Toast.makeText(this.owner.context, "Margin % is empty", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isInputEmpty(this.owner.revenueInput)) {
            Toast.makeText(this.owner.context, "Revenue is empty", Toast.LENGTH_LONG).show();
        } else if (TextHelper.isTextEmpty(this.owner.profitView)) {
            Toast.makeText(this.owner.context, "Profit is empty", Toast.LENGTH_LONG).show();
        } else {
            // buildResultText runs only after all five checks pass.
            this.owner.keypadHelper.shareText(this.owner.buildResultText());
        }
    }
}
