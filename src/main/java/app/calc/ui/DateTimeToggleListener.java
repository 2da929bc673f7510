/*
 * Switches the owner's date format between date-only and date-with-time when a checkbox is
 * clicked, shows or hides the time input to match, then reruns one of the owner's two date
 * operations.
 */
package app.calc.ui;

import android.view.View;
import android.widget.CheckBox;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateTimeToggleListener implements View.OnClickListener {
    public final DateCalcFragment owner;

    public DateTimeToggleListener(DateCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        CheckBox timeCheck = (CheckBox) v;
        Calendar.getInstance();
        if (timeCheck.isChecked()) {
            // With the box ticked, the time input is filled from the owner's calendar in 12-hour
            // form, e.g. 02:30 PM.
            owner.dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a");
            owner.timeInput.setText(new SimpleDateFormat("hh:mm a").format(owner.calendar.getTime()));
            owner.timeInput.setVisibility(View.VISIBLE);
        } else {
            owner.dateFormat = owner.dateHelper.getDateFormat();
            owner.timeInput.setText("");
            owner.timeInput.setVisibility(View.GONE);
        }
        // subtractedFlag chooses which operation is rerun after the format change.
        if (owner.subtractedFlag)
            owner.applySubtraction();
        else
            owner.applyAddition();
    }
}
