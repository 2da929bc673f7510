/*
 * Shifts a chosen date and time forward or backward by entered years, months, days, hours, minutes
 * and seconds. onCreateView inflates the form, caps five offset inputs with max-value filters
 * taken from string resources, and fills the date and time inputs from the stored calendar. It
 * then computes a first result before wiring the picker and button listeners. Both apply methods
 * read the offsets, treating an empty one as 0, and join date and time with a space. They pass
 * that text to DateCalculator in "Add" or "Subtract" mode with the shared dateFormat, then derive
 * the weekday from the shown result.
 */
package app.calc.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.core.DateCalculator;
import app.calculator.core.MaxValueInputFilter;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateCalcFragment extends Fragment {

    public View rootView;
    public EditText initialDateInput, timeInput, addDaysInput, addMonthsInput,
            addYearsInput, addSecondsInput, addMinutesInput, addHoursInput;
    public TextView finalDateView, finalDayView;
    public DateCalculator dateHelper;
    /**
     * Created once with the fragment; its time gives the default date and time placed in the
     * inputs by onCreateView.
     */
    public Calendar calendar = Calendar.getInstance();
    public DatePickerDialog datePickerDialog;
    /**
     * Set to true by applySubtraction; nothing in this class sets it back to false.
     */
    public boolean subtractedFlag = false;
    public Context context;
    public String timeFormatPattern = "hh:mm a";
    /**
     * Pattern passed to both addToDate and getDayName. It is assigned in onCreateView just before
     * the first applyAddition call, so the apply methods depend on onCreateView having run.
     */
    public SimpleDateFormat dateFormat;

    public DateCalcFragment() {
        Calendar.getInstance();
        Calendar.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Uses the context stored in onAttach, so onAttach must have run first.
        dateHelper = new DateCalculator(context);
        PreferenceManager.getDefaultSharedPreferences(context);
        context.getClass().getSimpleName();
        Context context1 = context;
        PreferenceManager.getDefaultSharedPreferences(context1);
        PreferenceManager.getDefaultSharedPreferences(context1);
        context1.getClass().getSimpleName();
        context1.getClass().getSimpleName();
        PreferenceManager.getDefaultSharedPreferences(context);
        // inflate xml layout
        rootView = inflater.inflate(R.layout.fragment_add_sub_date, container, false);
        // assign fields on vars
        initialDateInput = rootView.findViewById(R.id.initial_date);
        finalDateView = (TextView) rootView.findViewById(R.id.final_date);
        finalDayView = (TextView) rootView.findViewById(R.id.final_day);
        timeInput = (EditText) rootView.findViewById(R.id.time);
        addDaysInput = (EditText) rootView.findViewById(R.id.add_days);
        addMonthsInput = (EditText) rootView.findViewById(R.id.add_months);
        addYearsInput = (EditText) rootView.findViewById(R.id.add_years);
        addSecondsInput = (EditText) rootView.findViewById(R.id.add_seconds);
        addMinutesInput = (EditText) rootView.findViewById(R.id.add_minutes);
        addHoursInput = (EditText) rootView.findViewById(R.id.add_hours);

        // The two arrays are parallel, so index i pairs an input with its limit string and their
        // orders must match. The days input is not listed here and gets no max-value filter.
        EditText[] editTexts = {addYearsInput, addMonthsInput, addHoursInput, addMinutesInput, addSecondsInput};
        int[] stringResIds = {R.string.add_years_max, R.string.add_months_max, R.string.add_hours_max, R.string.add_minutes_max, R.string.add_seconds_max};
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(stringResIds[i]))});
        }

        // The date text uses the calculator's own date format, and the time uses a 12-hour pattern
        // with an AM/PM marker. The apply methods later join the two with a space and hand the
        // result to be read with dateFormat.
        initialDateInput.setText(dateHelper.getDateFormat().format(calendar.getTime()));
        timeInput.setText(new SimpleDateFormat("hh:mm a").format(calendar.getTime()));
        //----------------Check box
        CheckBox timeCheck = (CheckBox) rootView.findViewById(R.id.timeCheck);
        dateFormat = new SimpleDateFormat("dd MMM yyyy hh:mm a");
        try {
            // Runs before any listener is attached so the result views start filled. An exception
            // here is caught below, and it skips all the listener wiring that follows.
            applyAddition();
            timeCheck.setOnClickListener(new DateTimeToggleListener(this));
            initialDateInput.setOnClickListener(new DatePickerClickListener(this));
            timeInput.setOnClickListener(new TimePickerListener(this));
            rootView.findViewById(R.id.add_to_date).setOnClickListener(new CalculateClickListener(this));
            rootView.findViewById(R.id.subtract_from_date).setOnClickListener(new SubtractDateClick(this));
        } catch (Exception e) {
            e.getMessage();
        }
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Reads each offset, with 0 for an empty input, so years empty and days "10" give years=0 and
     * days=10. Text that is not an int makes parseInt throw NumberFormatException to the caller.
     */
    public void applyAddition() {
        int years = !TextHelper.isInputEmpty(addYearsInput) ? Integer.parseInt(addYearsInput.getText().toString()) : 0;
        int months = !TextHelper.isInputEmpty(addMonthsInput) ? Integer.parseInt(addMonthsInput.getText().toString()) : 0;
        int days = !TextHelper.isInputEmpty(addDaysInput) ? Integer.parseInt(addDaysInput.getText().toString()) : 0;
        int hours = !TextHelper.isInputEmpty(addHoursInput) ? Integer.parseInt(addHoursInput.getText().toString()) : 0;
        int minutes = !TextHelper.isInputEmpty(addMinutesInput) ? Integer.parseInt(addMinutesInput.getText().toString()) : 0;
        int seconds = !TextHelper.isInputEmpty(addSecondsInput) ? Integer.parseInt(addSecondsInput.getText().toString()) : 0;

        StringBuilder builder = new StringBuilder();
        // Adds the date text and then the " " separator, after which the time is appended, giving
        // a "date time" string for the calculator.
        TextHelper.appendInput(initialDateInput, builder, " ");
        finalDateView.setText(dateHelper.addToDate("Add", builder.append(timeInput.getText().toString()).toString(), years, months, days, hours, minutes, seconds, dateFormat));
        // The weekday is found by parsing the text just written to finalDateView, so that text
        // must fit dateFormat.
        finalDayView.setText(TextHelper.newBuilder("The day is ").append(dateHelper.getDayName(finalDateView.getText().toString(), dateFormat)).toString());
    }

    /**
     * Reads the offsets exactly as applyAddition does and does not negate them; the "Subtract"
     * mode string gives addToDate the direction.
     */
    public void applySubtraction() {
        int years;
        int months;
        int days;
        int hours;
        int minutes;
        int seconds;
        if (TextHelper.isInputEmpty(this.addYearsInput)) {
            years = 0;
        } else {
            years = Integer.parseInt(this.addYearsInput.getText().toString());
        }
        if (TextHelper.isInputEmpty(this.addMonthsInput)) {
            months = 0;
        } else {
            months = Integer.parseInt(this.addMonthsInput.getText().toString());
        }
        if (TextHelper.isInputEmpty(this.addDaysInput)) {
            days = 0;
        } else {
            days = Integer.parseInt(this.addDaysInput.getText().toString());
        }
        if (TextHelper.isInputEmpty(this.addHoursInput)) {
            hours = 0;
        } else {
            hours = Integer.parseInt(this.addHoursInput.getText().toString());
        }
        if (TextHelper.isInputEmpty(this.addMinutesInput)) {
            minutes = 0;
        } else {
            minutes = Integer.parseInt(this.addMinutesInput.getText().toString());
        }
        if (TextHelper.isInputEmpty(this.addSecondsInput)) {
            seconds = 0;
        } else {
            seconds = Integer.parseInt(this.addSecondsInput.getText().toString());
        }
        StringBuilder builder = new StringBuilder();
        TextHelper.appendInput(this.initialDateInput, builder, " ");
        this.finalDateView.setText(this.dateHelper.addToDate("Subtract", builder.append(this.timeInput.getText().toString()).toString(), years, months, days, hours, minutes, seconds, this.dateFormat));
        this.finalDayView.setText(TextHelper.newBuilder("The day is ").append(this.dateHelper.getDayName(this.finalDateView.getText().toString(), this.dateFormat)).toString());
        // Set only after both result views have been updated, so an exception earlier in the
        // method leaves the flag unchanged.
        this.subtractedFlag = true;
    }
}
