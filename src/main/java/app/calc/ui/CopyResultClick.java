/*
 * Checks the markup form before copying: cost, markup, margin, revenue and profit are tested in
 * that order, and the first empty one shows a long toast and ends the click. Only when all five
 * pass does the owner's summary text go to its keypad helper's clipboard copy.
 */
package app.calc.ui;

import android.widget.Toast;

import app.util.TextHelper;

/**
 * Copies the computed result (cost, markup, margin, revenue, profit) once every field is filled.
 */
public final class CopyResultClick implements android.view.View.OnClickListener {
    public final MarkupFragment owner;

    public CopyResultClick(MarkupFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(android.view.View v) {
        if (TextHelper.isInputEmpty(owner.costInput)) {
            Toast.makeText(owner.context, "Cost is empty", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isLabelEmpty(owner.markupView)) {
            Toast.makeText(owner.context, "Markup % is empty", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isLabelEmpty(owner.marginView)) {
            Toast.makeText(owner.context, "Margin % is empty", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isInputEmpty(owner.revenueInput)) {
            Toast.makeText(owner.context, "Revenue is empty", Toast.LENGTH_LONG).show();
            return;
        }
        if (TextHelper.isLabelEmpty(owner.profitView)) {
            Toast.makeText(owner.context, "Profit is empty", Toast.LENGTH_LONG).show();
            return;
        }
        // buildResultText parses the cost text as a double, so it is reached only after cost has
        // been found non-empty.
        owner.keypadHelper.copyToClipboard(owner.buildResultText());
    }
}
