/*
 * Opens a date picker that starts on today's date and stores the dialog on the owner; the chosen
 * date is written into the owner's initial-date input using its date helper's format.
 */
package app.calc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

public class DatePickerClickListener implements View.OnClickListener {
    public final DateCalcFragment owner;

    public DatePickerClickListener(DateCalcFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        final Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DATE);
        // The callback reuses the same Calendar, so its time-of-day fields keep the moment of the
        // click while year, month and day are replaced; monthOfYear is zero-based, as
        // Calendar.MONTH is.
        owner.datePickerDialog = new DatePickerDialog(owner.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int day) {
                today.set(Calendar.YEAR, year);
                today.set(Calendar.MONTH, monthOfYear);
                today.set(Calendar.DATE, day);
                owner.initialDateInput.setText(owner.dateHelper.getDateFormat().format(today.getTime()));
            }

        }, year, month, day);
        owner.datePickerDialog.show();
    }
}
