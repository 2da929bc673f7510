package app.listeners;

import android.view.View;
import android.widget.Button;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class DigitButtonListener implements View.OnClickListener {

    private final MainActivity activity;

    public DigitButtonListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        MainActivity owner = activity;
        Button button = (Button) v;
        // A digit marks the input as numeric; DecimalPointListener itself looks at whether the
        // number already has a point.
        owner.lastNumeric = true;
        owner.isDegreeMode = false;
        owner.hasDecimalPoint = false;
        owner.insertText(owner.screenInput, button.getText().toString());
    }
}
