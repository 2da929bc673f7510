package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class DecimalPointListener implements View.OnClickListener {

    private final MainActivity activity;

    public DecimalPointListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        MainActivity owner = activity;
        // hasDecimalPoint, set when the number before the cursor (without focus, at the end)
        // already has a point, blocks a second point in that number; when the last input was not
        // numeric, a point is entered as "0.".
        String before = owner.screenInput.getText().toString();
        if (owner.screenInput.hasFocus()) before = before.substring(0, Math.max(owner.screenInput.getSelectionStart(), 0));
        owner.hasDecimalPoint = before.matches(".*\\.\\d*");
        if (owner.lastNumeric && !owner.hasDecimalPoint) {
            owner.insertText(owner.screenInput, ".");
            owner.lastNumeric = false;
            owner.hasDecimalPoint = true;
        } else if (!owner.hasDecimalPoint) {
            owner.insertText(owner.screenInput, "0.");
        }
    }
}
