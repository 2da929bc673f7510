package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstKeypadListener implements View.OnClickListener {
    public final GSTActivity activity;
    public GstKeypadListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.settingsManager.playButtonFeedback();
        Button b = (Button) v;
        // The button label is inserted verbatim, except that "." into an empty field becomes "0.";
        // v must be a Button.
        activity.displayHelper.appendInput(activity.amountInput, b.getText().toString());
    }
}
