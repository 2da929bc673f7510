/*
 * Passes the owner's result text to inputHelper.shareText. If the percent result view is empty, it
 * shows a long toast asking for the number and percent value instead.
 */
package app.calc.ui;

import android.view.View;
import android.widget.Toast;

import app.util.TextHelper;

public class ShareSimpleResultListener implements View.OnClickListener {
    public final SimplePercentFragment owner;

    public ShareSimpleResultListener(SimplePercentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        if (TextHelper.isEmpty(owner.percentResultTv)) {
            Toast.makeText(owner.context, "Please enter number & percent value", Toast.LENGTH_LONG).show();
        } else {
            owner.inputHelper.shareText(owner.getResultText());
        }
    }
}
