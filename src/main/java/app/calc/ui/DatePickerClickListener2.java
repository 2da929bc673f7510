/*
 * Opens a date picker for the "from" date of a SecondTabFragment, starting at the date held in
 * fromCalendar. On selection it writes the date into that calendar and shows it in the from field
 * through the fragment's date helper and format. It also stores the day, month and year in
 * separate fields, and refreshes the difference only when the "to" field has text.
 */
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
        // Calendar.MONTH is zero-based, which is the month index DatePickerDialog expects, so it
        // is passed through without adjustment.
        int day = owner.fromCalendar.get(Calendar.DAY_OF_MONTH);
        int month = owner.fromCalendar.get(Calendar.MONTH);
        int year = owner.fromCalendar.get(Calendar.YEAR);

        owner.pickerDialog = new DatePickerDialog(owner.context,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear,
                                          int dayOfMonth) {
                        // The calendar is updated before setDateText so the field shows the chosen
                        // date.
                        owner.fromCalendar.set(Calendar.YEAR, year);
                        owner.fromCalendar.set(Calendar.MONTH, monthOfYear);
                        owner.fromCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);

                        owner.dateHelper.setDateText(owner.dateFromField, owner.fromCalendar,
                                owner.dateFormat);

                        // fromMonth keeps the zero-based month as the picker reports it; for
                        // example, March is stored as 2.
                        owner.fromDay = dayOfMonth;
                        owner.fromMonth = monthOfYear;
                        owner.fromYear = year;

                        // The display is recalculated only once a "to" date has been entered.
                        if(!TextHelper.isTextEmpty(owner.dateToField))
                                owner.showDifference(owner.fromCalendar,owner.toCalendar);
                    }
                }, year, month, day);

        // The dialog is stored in the fragment's pickerDialog field before it is shown.
        owner.pickerDialog.show();
    }
}
