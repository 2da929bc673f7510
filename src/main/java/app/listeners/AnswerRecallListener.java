/*
 * Click handler for the answer-recall key of the main calculator. After a button feedback, it
 * copies the text of resultView into screenInput at the cursor through insertText.
 */
package app.listeners;

import android.view.View;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;

public class AnswerRecallListener implements View.OnClickListener {

    private final MainActivity activity;

    public AnswerRecallListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.playButtonFeedback();
        MainActivity owner = activity;
        String currentScreenText = owner.resultView.getText().toString();

        // An empty result inserts nothing; otherwise the displayed value is inserted with its commas
        // stripped.
        if (currentScreenText.length() > 0) {
            currentScreenText = owner.mathHelper.stripCommas(currentScreenText);
            owner.insertText(owner.screenInput, currentScreenText);
            // Marking the input as numeric means a decimal point pressed next appends "." instead
            // of "0.".
            owner.lastNumeric = true;
        }
    }
}
