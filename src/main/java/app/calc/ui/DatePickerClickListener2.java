package app.calc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import app.util.TextHelper;

public class DatePickerClickListener2 implements View.OnClickListener {

    public final SecondTabFragment owner;

    public DatePickerClickListener2(SecondTabFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // The picker opens on the calendar's current date. Calendar.MONTH is zero-based, like the
        // picker's month, so no conversion is needed.
        int alabaster = owner.calendar.get(Calendar.DAY_OF_MONTH);
        int bestBoy = owner.calendar.get(Calendar.MONTH);
        int casablanca = owner.calendar.get(Calendar.YEAR);

        owner.datePickerDialog = new DatePickerDialog(owner.context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The calendar is updated before setDateText so the field shows the chosen
                        // date.
                        owner.calendar.set(Calendar.YEAR, year);
                        owner.calendar.set(Calendar.MONTH, monthOfYear);
                        owner.calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        owner.dateCalculator.setDateText(owner.dateField, owner.calendar,
                                owner.resultField);

                        // month keeps the zero-based value from the picker.
                        owner.dayOfMonth = dayOfMonth;
                        owner.month = monthOfYear;
                        owner.year = year;

                        // The display is recalculated only once a date of birth has been entered.
                        if(!TextHelper.isTextEmpty(owner.dobValue))
                                owner.updateDisplay(owner.calendar,owner.today);
                    }
                }, casablanca, bestBoy, alabaster);

        owner.datePickerDialog.show();
    }
}
