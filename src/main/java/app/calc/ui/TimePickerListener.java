/*
 * Opens a time picker preset to the current hour and minute in 12-hour mode. Once a time is
 * chosen, it writes that time into the date screen's timeInput, formatted with the fragment's
 * timeFormatPattern.
 */
package app.calc.ui;

import android.app.TimePickerDialog;
import android.view.View;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class TimePickerListener implements View.OnClickListener {

    public final DateCalcFragment owner;

    public TimePickerListener(DateCalcFragment frag) {
        this.owner = frag;
    }

    @Override
    public void onClick(View view) {

        Calendar.getInstance();
        Calendar currentTime = Calendar.getInstance();

        TimePickerDialog timePickerDialog = new TimePickerDialog(owner.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                // The date and seconds come from the moment the time is set; only the hour and
                // minute are replaced before formatting with the default locale.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
                cal.set(Calendar.MINUTE, minute);

                owner.timeInput.setText(new SimpleDateFormat(owner.timeFormatPattern).format(cal.getTime()));
            }
        }, currentTime.get(Calendar.HOUR_OF_DAY), currentTime.get(Calendar.MINUTE), false);

        timePickerDialog.show();
    }
}
