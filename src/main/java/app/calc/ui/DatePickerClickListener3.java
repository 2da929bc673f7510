/*
 * A tap opens a date picker preset to the fragment's end date. Picking a date writes it back into
 * that calendar, the end-date field and the fragment's day, month and year fields. It also
 * refreshes the shown difference, but only when a start date has been entered.
 */
package app.calc.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.util.Calendar;

import app.util.TextHelper;

public class DatePickerClickListener3 implements View.OnClickListener {

    public final SecondTabFragment fragment;

    public DatePickerClickListener3(SecondTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        int day = fragment.toCalendar.get(Calendar.DAY_OF_MONTH);
        int month = fragment.toCalendar.get(Calendar.MONTH);
        int year = fragment.toCalendar.get(Calendar.YEAR);
        // The dialog is kept on the fragment. Its callback parameters shadow the locals above, so
        // the stored date comes from the picker. Months are zero-based in both Calendar and the
        // dialog, so they pass through unchanged.
        fragment.pickerDialog = new DatePickerDialog(fragment.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                fragment.toCalendar.set(Calendar.YEAR, year);
                fragment.toCalendar.set(Calendar.MONTH, month);
                fragment.toCalendar.set(Calendar.DAY_OF_MONTH, day);
                fragment.dateHelper.setDateText(fragment.dateToField, fragment.toCalendar, fragment.dateFormat);
                fragment.toDay = day;
                fragment.toMonth = month;
                fragment.toYear = year;
                if (!TextHelper.isEmpty(fragment.dateFromField)) {
                    fragment.showDifference(fragment.fromCalendar, fragment.toCalendar);
                }
            }
        }, year, month, day);
        fragment.pickerDialog.show();
    }
}
