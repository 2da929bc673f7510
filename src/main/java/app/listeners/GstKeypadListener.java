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
        // The button label is inserted verbatim, so each key's text must be exactly what to enter;
        // v must be a Button.
        activity.displayHelper.appendInput(activity.amountInput, b.getText().toString());
    }
}
