/*
 * Shows the span between two calendars on a date-difference screen. onCreateView inflates the
 * layout, fills both date fields with today's date and calls showDifference. showDifference writes
 * a formatted difference, plus the same span in whole seconds, minutes, hours, days, weeks, months
 * and years. Each date field opens a picker through DatePickerClickListener2 or
 * DatePickerClickListener3, and both receive this fragment. The helpers are built from the context
 * that onAttach stores, which the fragment lifecycle sets before onCreateView.
 */
package app.calc.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.calculator.core.DateCalculator;
import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Objects;

public class SecondTabFragment extends Fragment {

    public View rootView;
    public Context context;
    public EditText dateFromField;
    public EditText dateToField;
    /**
     * The from-date parts as read from a Calendar; all three at 0 means not yet set.
     */
    public int fromDay;
    public int fromMonth;
    public int fromYear;
    public TextView hoursText;
    public TextView daysText;
    public TextView minutesText;
    public NumberFormatter2 formatter;
    public DatePickerDialog pickerDialog;
    public DateCalculator dateHelper;
    public SimpleDateFormat dateFormat;
    public Calendar fromCalendar;
    public Calendar toCalendar;
    public TextView secondsText;
    public TextView resultText;
    /**
     * The signed span of the last showDifference call in whole seconds; every unit text is derived
     * from it.
     */
    public long diffSeconds;
    public int toDay;
    public int toMonth;
    public int toYear;
    public TextView monthsText;
    public TextView yearsText;
    public TextView weeksText;

    /**
     * Both calendars are taken when the fragment is constructed, so the first difference shown is
     * near zero.
     */
    public SecondTabFragment() {
        this.fromCalendar = Calendar.getInstance();
        this.toCalendar = Calendar.getInstance();
        Calendar.getInstance();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    /**
     * The unit texts use the two calendars' millisecond times, while the formatted result uses the
     * stored day, month and year fields.
     */
    public void showDifference(Calendar calendar, Calendar calendar2) {
        // An all-zero day/month/year counts as unset. Calendar days start at 1, so a set date
        // never matches. The values are filled only once, so later calls keep the dates already
        // stored. MONTH counts from 0.
        if (fromDay == 0 && fromMonth == 0 && fromYear == 0) {
            fromDay = calendar.get(Calendar.DAY_OF_MONTH);
            fromMonth = calendar.get(Calendar.MONTH);
            fromYear = calendar.get(Calendar.YEAR);
        }
        if (toDay == 0 && toMonth == 0 && toYear == 0) {
            toDay = calendar2.get(Calendar.DAY_OF_MONTH);
            toMonth = calendar2.get(Calendar.MONTH);
            toYear = calendar2.get(Calendar.YEAR);
        }
        try {
            DateCalculator dateCalculator = this.dateHelper;
            Objects.requireNonNull(dateCalculator);
            // Integer division drops the milliseconds: a span of 90061500 ms becomes 90061
            // seconds.
            this.diffSeconds = (calendar2.getTimeInMillis() - calendar.getTimeInMillis()) / 1000;
            // When from is later than to, the formatted result shows "0". The unit texts below
            // still show the negative span, because diffSeconds is computed before this check.
            if (calendar.compareTo(calendar2) > 0) {
                Toast.makeText(this.context, "Date from is greater than date to", Toast.LENGTH_LONG).show();
                this.resultText.setText("0");
            } else {
                // The stored parts are passed here rather than the calendars, so this text follows
                // the fields once they are set, even if the calendars differ.
                this.resultText.setText(this.dateHelper.formatDateDifference(fromDay, fromMonth, fromYear, toDay, toMonth, toYear));
            }
            NumberFormatter2 numberFormatter = this.formatter;
            this.secondsText.setText(numberFormatter.formatLong(this.diffSeconds) + "");
            TextView textView = this.minutesText;
            DateCalculator dateCalculator2 = dateHelper;
            Objects.requireNonNull(dateCalculator2);
            // Each unit is a truncating long division of diffSeconds. For 90061 seconds, that
            // gives 1501 minutes, 25 hours, 1 day and 0 weeks before formatLong formats them.
            textView.setText(formatter.formatLong(diffSeconds / 60) + "");
            TextView textView2 = this.hoursText;
            DateCalculator dateCalculator3 = dateHelper;
            Objects.requireNonNull(dateCalculator3);
            textView2.setText(formatter.formatLong(diffSeconds / 3600) + "");
            TextView textView3 = this.daysText;
            DateCalculator dateCalculator4 = dateHelper;
            Objects.requireNonNull(dateCalculator4);
            textView3.setText(formatter.formatLong(diffSeconds / 86400) + "");
            TextView textView4 = this.weeksText;
            DateCalculator dateCalculator5 = dateHelper;
            Objects.requireNonNull(dateCalculator5);
            textView4.setText(formatter.formatLong(diffSeconds / 604800) + "");
            TextView textView5 = this.monthsText;
            DateCalculator dateCalculator6 = dateHelper;
            Objects.requireNonNull(dateCalculator6);
            // divisor is an average month length in seconds
            textView5.setText(formatter.formatLong((long) (((double) diffSeconds / 2.6279999994240003E06))) + "");
            TextView textView6 = this.yearsText;
            DateCalculator dateCalculator7 = dateHelper;
            Objects.requireNonNull(dateCalculator7);
            // 31536000 is 365 × 86400, so a year here is always 365 days.
            textView6.setText(formatter.formatLong(diffSeconds / 31536000) + "");
        } catch (Exception e) {
            System.out.println("Parse error");
        }
    }


    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The helpers are recreated on every view creation, using the context from onAttach.
        this.dateHelper = new DateCalculator(this.context);
        this.formatter = new NumberFormatter2(this.context);
        PreferenceManager.getDefaultSharedPreferences(this.context);
        this.rootView = layoutInflater.inflate(R.layout.fragment_date_diff, viewGroup, false);
        this.resultText = (TextView) this.rootView.findViewById(R.id.result);
        this.secondsText = (TextView) this.rootView.findViewById(R.id.noOfSeconds);
        this.minutesText = (TextView) this.rootView.findViewById(R.id.noOfMinutes);
        this.hoursText = (TextView) this.rootView.findViewById(R.id.noOfHours);
        this.daysText = (TextView) this.rootView.findViewById(R.id.noOfdays);
        this.weeksText = (TextView) this.rootView.findViewById(R.id.noOfweeks);
        this.monthsText = (TextView) this.rootView.findViewById(R.id.noOfMonths);
        this.yearsText = (TextView) this.rootView.findViewById(R.id.noOfYears);
        this.dateFromField = (EditText) this.rootView.findViewById(R.id.date_from);
        this.dateToField = (EditText) this.rootView.findViewById(R.id.date_to);
        EditText editText = (EditText) this.rootView.findViewById(R.id.time);
        EditText editText2 = (EditText) this.rootView.findViewById(R.id.initial_date);
        // TYPE_NULL keeps the soft keyboard from opening, so a tap only triggers
        // the picker listener.
        this.dateFromField.setInputType(InputType.TYPE_NULL);
        this.dateToField.setInputType(InputType.TYPE_NULL);


        // The date format comes from the date helper and is kept on the fragment alongside the two
        // fields it formats.
        this.dateFormat = this.dateHelper.getDateFormat();
        DateCalculator dateCalculator = this.dateHelper;
        // Both fields show today's date, matching the two calendars created in the constructor.
        dateCalculator.setDateText(this.dateFromField, Calendar.getInstance(), this.dateFormat);
        DateCalculator dateCalculator2 = this.dateHelper;
        dateCalculator2.setDateText(this.dateToField, Calendar.getInstance(), this.dateFormat);
        // This first call also fills the from and to day, month and year fields, because all of
        // them are still 0.
        showDifference(this.fromCalendar, this.toCalendar);
        // Each listener receives this fragment, so it can reach its public fields and calendars.
        this.dateFromField.setOnClickListener(new DatePickerClickListener2(this));
        this.dateToField.setOnClickListener(new DatePickerClickListener3(this));
        return this.rootView;
    }
}
