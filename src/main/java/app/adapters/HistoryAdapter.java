/*
 * Binds saved history entries to list rows for the screen that created it, picking one of five row
 * layouts from the simple class name of the context. Each entry is a delimited string that getView
 * splits into fields, formats and shows through a per-row holder kept in the view's tag. The more
 * buttons open popup menus whose listeners get this adapter and change its shared historyItems
 * list and store. The remove buttons call removeItem, which drops the row and saves the remaining
 * list in reverse order under a key for that screen. Notes are looked up by the full entry string.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

import app.calculator.core.DateCalculator;
import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class HistoryAdapter extends BaseAdapter {

    public Context context;
    /**
     * The same list object the caller passed in, not a copy; removeItem and the GST menu listener
     * remove from it in place.
     */
    public ArrayList<String> historyItems;
    /**
     * Fixed at construction; getView matches it against activity names to choose the row layout.
     */
    public String callerName;

    public PrefsHelper historyStore;
    public InputHelper shareHelper;
    public NumberFormatter2 dateFormatHelper;

    /**
     * Scratch copy rebuilt on every delete: the displayed list reversed, which is the order that
     * gets saved.
     */
    public ArrayList<String> reversedHistory;

    public DateCalculator dateCalculator;
    /**
     * Shared by all age rows: each bind overwrites it with that row's birthday, so a failed parse
     * leaves whatever date it last held.
     */
    public Calendar birthdayCalendar = Calendar.getInstance();
    /**
     * Set once when the adapter is built and never updated, so ages and countdowns are measured
     * from that moment, not from each bind.
     */
    public Calendar currentCalendar = Calendar.getInstance();

    public HistoryAdapter(Context context, ArrayList<String> historyItems) {
        this.context = context;
        this.historyItems = historyItems;
        this.callerName = context.getClass().getSimpleName();

        dateFormatHelper = new NumberFormatter2(context);
        shareHelper = new InputHelper(context);
        historyStore = new PrefsHelper(context);
        dateCalculator = new DateCalculator(context);
        LayoutInflater.from(context);
    }

    /**
     * Removes the row at position from the displayed list, refreshes the list, then saves a
     * reversed copy under spKey. For a displayed list [C, B, A], deleting index 0 saves [A, B].
     * Position must be a valid index, or remove throws before anything is saved.
     */
    public void removeItem(String spKey, int position) {
        historyItems.remove(position);
        notifyDataSetChanged();
        reversedHistory = new ArrayList<String>(historyItems);
        Collections.reverse(reversedHistory);
        historyStore.saveStringList(context, reversedHistory, spKey);
    }

    /**
     * Builds the custom dialog title used by the note dialog: the inflated title layout, with the
     * theme colour resource from historyStore as background and the given text.
     */
    public View createTitleView(String title) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleView = layoutInflater.inflate(R.layout.custom_title, null);
        titleView.setBackgroundColor(context.getResources().getColor(historyStore.getThemeColor()));
        TextView dialogTitle = (TextView) titleView.findViewById(R.id.dialogTitle);
        dialogTitle.setText(title);

        return titleView;
    }

    //MENU SET FOR GST RECORDS
    public void showGstItemMenu(View moreBtnView, int rowPosition, final String historyKey, final String record, final TextView noteHolder) {
        // Anchors the GST menu to the tapped button; the listener gets this adapter, the display
        // record, its position, the full entry as key and the row's note view to update after a
        // save.
        PopupMenu historyMenuPopup = new PopupMenu(context, moreBtnView);
        historyMenuPopup.getMenuInflater().inflate(R.menu.gst_history_item_menu, historyMenuPopup.getMenu());
        historyMenuPopup.setOnMenuItemClickListener(new HistoryItemMenuListener(this, record, rowPosition, historyKey, noteHolder));
        historyMenuPopup.show();
    }

    //MENU SET FOR CALCULATOR RECORDS
    public void showHistoryItemMenu(View moreBtnView, int rowPosition, final String historyKey, final String record, final TextView noteHolder) {
        PopupMenu historyMenuPopup = new PopupMenu(context, moreBtnView);
        // Menu preview of the record: anything longer than 10 characters becomes its first 10 plus
        // "...", so "1234567890123" shows as "1234567890..."; only HistoryMenuListener receives
        // it.
        String historyText = record.length() > 10 ? record.substring(0, 10) + "..." : record;
        historyMenuPopup.getMenuInflater().inflate(R.menu.history_menu, historyMenuPopup.getMenu());

        //PERFORM ACTION ON MENU ITEM CLICK
        historyMenuPopup.setOnMenuItemClickListener(new HistoryMenuListener(this, record, rowPosition, historyKey, historyText, noteHolder));
        historyMenuPopup.show(); //showing popup menu
    }

    @Override
    public int getCount() {
        // A null list and an empty list both report zero rows, so the list view shows nothing.
        return (historyItems != null && !historyItems.isEmpty()) ? historyItems.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return historyItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, matching getViewTypeCount, so the list view hands
        // back a recycled row only to the position it was built for.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View rowView = null;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // row layout depends on the activity that owns this adapter
        int currentViewType = -1;

        // Names are matched exactly; any other caller leaves -1 and falls through to the last
        // branch.
        switch (callerName) {
            case "MainActivity":
                currentViewType = 0;
                break;
            case "GSTActivity":
                currentViewType = 1;
                break;
            case "LoanActivity":
                currentViewType = 2;
                break;
            case "DateCalculatorActivity":
                currentViewType = 3;
                break;
            case "BMIDetails":
                currentViewType = 4;
                break;
        }

        //FOR CALCULATOR RECORDS
        if (currentViewType == 0) {
            // Entries have the form equation:timestamp, split at the first colon, with an '='
            // inside the equation. For "2+3=5:" followed by a timestamp, the row shows "2+3" and
            // "5" and formats the rest as the time.
            final String entry = (String) historyItems.get(position);

            String equation = entry.substring(0, entry.indexOf(":"));
            final String timeStamp = entry.substring(entry.indexOf(":") + 1);
            final String exp = equation;
            final String result = equation.substring(equation.indexOf("=") + 1);
            // The date pattern is chosen by dateFormatHelper from the stored timestamp text
            // itself.
            SimpleDateFormat currentSDF = new SimpleDateFormat(dateFormatHelper.dateFormatPattern(timeStamp));

            ExpenseRowHolder historyRowHolder;

            if (convertView == null) {
                //ROW VIEW INFLATION
                rowView = inflater.inflate(R.layout.listview_row, null);

                // Inflation happens outside the try, so a failure while wiring the holder still
                // returns the bare row, unbound.
                try {
                    //CREATE CORRESPONDING ROW HOLDER OBJECT
                    //INITIALIZATION OF WIDGETS OF ROW LAYOUT
                    final ExpenseRowHolder newRowHolder = new ExpenseRowHolder();
                    newRowHolder.expressionView = (TextView) rowView.findViewById(R.id.expression);
                    newRowHolder.moreButton = (TextView) rowView.findViewById(R.id.more);
                    newRowHolder.resultView = (TextView) rowView.findViewById(R.id.result);
                    newRowHolder.noteView = (TextView) rowView.findViewById(R.id.shortNote);
                    newRowHolder.timeView = (TextView) rowView.findViewById(R.id.expTime);
                    // The recycled-row path reads the tag back as a holder, so the row carries it
                    // even when binding fails.
                    rowView.setTag(newRowHolder);

                    // Attached once, when the row is inflated; it passes the full entry as the
                    // note key and the text before the first colon as the record.
                    newRowHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The button tag is refreshed on every bind, so this reads the row's
                            // current position and record, not those from when it was inflated.
                            int menuItemPosition = (int) view.getTag(); //get view position
                            String shown = historyItems.get(menuItemPosition);
                            showHistoryItemMenu(view, menuItemPosition, shown, shown.substring(0, shown.indexOf(":")), newRowHolder.noteView);
                        }
                    });
                    historyRowHolder = newRowHolder;
                } catch (Exception e) {
                    return rowView;
                }
            } else {
                try {
                    historyRowHolder = (ExpenseRowHolder) convertView.getTag();
                    rowView = convertView;
                } catch (Exception e) {
                    // A tag that is not an ExpenseRowHolder leaves the holder null; the binding
                    // block below then throws, is caught, and nothing is bound.
                    historyRowHolder = null;
                }
            }

            // Binding stops at the first step that throws, such as a timestamp the Date(String)
            // constructor cannot parse; fields after it keep the values from the row's previous
            // bind.
            try {
                //SET THE DATA ON ROW VIEW
                historyRowHolder.expressionView.setText(exp.substring(0, exp.indexOf("=")));
                historyRowHolder.resultView.setText(result);
                historyRowHolder.timeView.setText(currentSDF.format(new Date(timeStamp)));

                // The key is the full entry string, the same key the menu passes on for saving a
                // note.
                historyRowHolder.noteView.setText(historyStore.getSavedString(context, entry));
                historyRowHolder.moreButton.setTag(position);

                rowView.setTag(historyRowHolder);
            } catch (Exception e) {
            }

            return rowView;
        } else if (currentViewType == 1) {
            final GstRowHolder gstRowHolder;
            final String entry = (String) historyItems.get(position);
            // GST entries are amount#gst#total#datetime; an entry with fewer than four parts
            // throws ArrayIndexOutOfBoundsException here.
            final String[] gstData = entry.split("#");

            String amount = gstData[0];
            String gst = gstData[1];
            String total = gstData[2];
            String datetime = gstData[3];

            SimpleDateFormat currentSDF = new SimpleDateFormat(dateFormatHelper.dateFormatPattern(datetime));

            if (convertView == null) {
                //ROW VIEW INFLATION
                rowView = inflater.inflate(R.layout.gst_listview_row, null);
                //CREATE CORRESPONDING ROW HOLDER OBJECT
                gstRowHolder = new GstRowHolder();
                //INITIALIZATION OF WIDGETS OF ROW LAYOUT
                gstRowHolder.amountView = (TextView) rowView.findViewById(R.id.amount);
                gstRowHolder.gstView = (TextView) rowView.findViewById(R.id.gst);
                gstRowHolder.totalView = (TextView) rowView.findViewById(R.id.total);
                gstRowHolder.timeView = (TextView) rowView.findViewById(R.id.expTime);
                gstRowHolder.noteView = (TextView) rowView.findViewById(R.id.shortNote);
                gstRowHolder.moreButton = (TextView) rowView.findViewById(R.id.more);
                // A placeholder tag for a new row; the holder replaces it at the end of binding,
                // and that holder is what the recycled branch casts back.
                rowView.setTag(position);

                // Bound once per inflated row; it reads the position from the button's tag, which
                // each bind refreshes.
                gstRowHolder.moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int menuItemPosition = (int) view.getTag(); //get view position
                        // The key and the record text are read at click time: the record at the
                        // row's current position, and amount, gst and total joined by newlines.
                        showGstItemMenu(view, menuItemPosition, historyItems.get(menuItemPosition), gstRowHolder.amountView.getText()+"\n"+gstRowHolder.gstView.getText()+"\n"+gstRowHolder.totalView.getText(), gstRowHolder.noteView);
                    }
                });
            } else {
                gstRowHolder = (GstRowHolder) convertView.getTag();
                rowView = convertView;
            }

            // The legacy Date(String) constructor throws IllegalArgumentException on text it
            // cannot parse, and this branch has no catch.
            gstRowHolder.timeView.setText(currentSDF.format(new Date(datetime)));
            gstRowHolder.amountView.setText(amount);
            gstRowHolder.gstView.setText(gst);
            gstRowHolder.totalView.setText(total);
            gstRowHolder.noteView.setText(historyStore.getSavedString(context, entry));
            gstRowHolder.moreButton.setTag(position);
            rowView.setTag(gstRowHolder);

            return rowView;
        } else if (currentViewType == 2) {
            final LoanRowHolder loanRowHolder;
            final String entry = (String) historyItems.get(position);
            System.out.println(entry);
            // Loan entries hold eight '#'-separated fields: name, emi, amount, rate, period,
            // period type, total interest and total paid. A rate of "9.5" is shown as "9.5%", and
            // the period is shown joined to its type by a space.
            final String[] loanData = entry.split("#");

            String loanName = loanData[0];
            String emi = loanData[1];
            String loanAmount = loanData[2];
            String interestRate = loanData[3] + "%";
            String period = loanData[4];
            String periodType = loanData[5];
            String totalInterestPaid = loanData[6];
            String totalAmtPaid = loanData[7];

            if (convertView == null) {
                //ROW VIEW INFLATION
                rowView = inflater.inflate(R.layout.loan_profile_listview_row, null);
                //CREATE CORRESPONDING ROW HOLDER OBJECT

                loanRowHolder = new LoanRowHolder();
                //INITIALIZATION OF WIDGETS OF ROW LAYOUT---
                loanRowHolder.loanNameView = (TextView) rowView.findViewById(R.id.loan_name);
                loanRowHolder.loanAmountView = (TextView) rowView.findViewById(R.id.loan_amount);
                loanRowHolder.interestView = (TextView) rowView.findViewById(R.id.interest);
                loanRowHolder.emiView = (TextView) rowView.findViewById(R.id.emi);
                loanRowHolder.periodView = (TextView) rowView.findViewById(R.id.period);
                loanRowHolder.totalInterestView = (TextView) rowView.findViewById(R.id.total_interest);
                loanRowHolder.totalPayView = (TextView) rowView.findViewById(R.id.total_pay);
                loanRowHolder.removeButton = (ImageView) rowView.findViewById(R.id.remove);
                rowView.setTag(loanRowHolder);
            } else {
                loanRowHolder = (LoanRowHolder) convertView.getTag();
                rowView = convertView;
            }

            loanRowHolder.loanNameView.setText(loanName);
            loanRowHolder.loanAmountView.setText(loanAmount);
            loanRowHolder.interestView.setText(interestRate);
            loanRowHolder.emiView.setText(emi);
            loanRowHolder.periodView.setText(period + " " + periodType);
            loanRowHolder.totalInterestView.setText(totalInterestPaid);
            loanRowHolder.totalPayView.setText(totalAmtPaid);

            // Replaced on every bind so it captures this call's position; a recycled row would
            // otherwise delete the entry it showed earlier.
            loanRowHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //REMOVE LOAN INFO FROM LIST AND PREFERENCES
                    removeItem("LOAN_PROFILE", position);
                }
            });

            return rowView;
        } else if (currentViewType == 3) {
            AgeRowHolder ageRowHolder;
            final String entry = (String) historyItems.get(position);
            // Event entries are name#birthday, with the birthday in dateCalculator's date format.
            final String[] ageData = entry.split("#");

            final String name = ageData[0];
            final String birthday = ageData[1];

            if (convertView == null) {
                //ROW VIEW INFLATION
                rowView = inflater.inflate(R.layout.age_listview_row, null);
                //CREATE CORRESPONDING ROW HOLDER OBJECT

                ageRowHolder = new AgeRowHolder();
                //INITIALIZATION OF WIDGETS OF ROW LAYOUT---
                ageRowHolder.personNameView = (TextView) rowView.findViewById(R.id.person_name);
                ageRowHolder.birthdayView = (TextView) rowView.findViewById(R.id.birthday);
                ageRowHolder.nextBirthdayView = (TextView) rowView.findViewById(R.id.next_birthday);
                ageRowHolder.ageView = (TextView) rowView.findViewById(R.id.age);
                ageRowHolder.wishButton = (TextView) rowView.findViewById(R.id.wish_him);
                ageRowHolder.removeButton = (ImageView) rowView.findViewById(R.id.remove);

                rowView.setTag(ageRowHolder);
            } else {
                ageRowHolder = (AgeRowHolder) convertView.getTag();
                rowView = convertView;
            }
            // CALCULATE AGE

            try {
                // Parses into the shared calendar; on a ParseException the stack trace is printed
                // and the row is computed from the date the calendar last held.
                birthdayCalendar.setTime(dateCalculator.getDateFormat().parse(birthday));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            int selectedPreviousYear = birthdayCalendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so January is 0; both dates are passed in that form.
            int selectedPreviousMonth = birthdayCalendar.get(Calendar.MONTH);
            int selectedPreviousDay = birthdayCalendar.get(Calendar.DATE);

            int selectedCurrentYear = currentCalendar.get(Calendar.YEAR);
            int selectedCurrentMonth = currentCalendar.get(Calendar.MONTH);
            int selectedCurrentDay = currentCalendar.get(Calendar.DATE);

            // The result parts are used below as years, months and days, in that order. For the
            // next birthday, with today 10 March (month 2), a 5 February birthday (month 1) has
            // already passed, so next year is the target. A 20 March birthday, or one on 10 March
            // itself, stays in this year, and the one on the day gives a zero difference.
            String[] ageInfo = dateCalculator.dateDifferenceParts(selectedPreviousDay, selectedPreviousMonth, selectedPreviousYear,
                    selectedCurrentDay, selectedCurrentMonth, selectedCurrentYear);

            // time left until the next birthday, next year's once this year's has passed
            String[] nextBirthdayInfo = dateCalculator.dateDifferenceParts(selectedCurrentDay, selectedCurrentMonth, selectedCurrentYear,
                    selectedPreviousDay, selectedPreviousMonth, selectedCurrentYear + (selectedPreviousMonth < selectedCurrentMonth
                    || selectedPreviousMonth == selectedCurrentMonth && selectedPreviousDay < selectedCurrentDay ? 1 : 0));

            String age = "";
            String nxtBirthDay = "";

            // Only the month and day parts are checked, so the wish button shows when the next
            // birthday is today.
            if (nextBirthdayInfo[1].equals("0") && nextBirthdayInfo[2].equals("0")) {
                ageRowHolder.wishButton.setVisibility(View.VISIBLE);
            } else {
                ageRowHolder.wishButton.setVisibility(View.GONE);
            }

            // Zero parts are left out of the label, except when both are zero: parts 30, 0, 0 give
            // "30 years 0 days " and 30, 2, 5 give "30 years 2 months 5 days ".
            if (ageInfo[1].equals("0")) {
                age = ageInfo[0] + " years " + ageInfo[2] + " days ";
            } else if (ageInfo[2].equals("0")) {
                age = ageInfo[0] + " years " + ageInfo[1] + " months ";
            } else {
                age = ageInfo[0] + " years " + ageInfo[1] + " months " + ageInfo[2] + " days ";
            }

            // The same rule without years: 0, 0 gives "0 days" and 2, 0 gives "2 months".
            if (nextBirthdayInfo[1].equals("0")) {
                nxtBirthDay = nextBirthdayInfo[2] + " days";
            } else if (nextBirthdayInfo[2].equals("0")) {
                nxtBirthDay = nextBirthdayInfo[1] + " months";
            } else {
                nxtBirthDay = nextBirthdayInfo[1] + " months " + nextBirthdayInfo[2] + " days";
            }

            ageRowHolder.personNameView.setText(name);
            ageRowHolder.birthdayView.setText(birthday);
            ageRowHolder.ageView.setText(age + "old");
            ageRowHolder.nextBirthdayView.setText(nxtBirthDay);

            // Both listeners are set on every bind so they use this row's name and position.
            ageRowHolder.wishButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    shareHelper.shareText("Hey " + name + ", \nWish You Many Many Happy Returns of th Day");
                }
            });

            ageRowHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //REMOVE EVENT FROM LIST AND PREFERENCES
                    removeItem("EVENTS", position);
                }
            });

            return rowView;
        } else if (currentViewType == 4) {
            BmiRowHolder bmiRowHolder;
            // BMI entries have the form score=weight:date#diff, cut at the first '=', ':' and '#';
            // an entry missing any of them throws here.
            final String entry = (String) historyItems.get(position);

            String score = entry.substring(0, entry.indexOf("="));
            String weight = entry.substring(entry.indexOf("=") + 1, entry.indexOf(":"));
            String date = entry.substring(entry.indexOf(":") + 1, entry.indexOf("#"));
            String diff = entry.substring(entry.indexOf("#") + 1);

            if (convertView == null) {
                //ROW VIEW INFLATION
                rowView = inflater.inflate(R.layout.bmi_listview_row, null);
                //CREATE CORRESPONDING ROW HOLDER OBJECT

                bmiRowHolder = new BmiRowHolder();
                //INITIALIZATION OF WIDGETS OF ROW LAYOUT---
                bmiRowHolder.dateView = (TextView) rowView.findViewById(R.id.bmiDate);
                bmiRowHolder.scoreView = (TextView) rowView.findViewById(R.id.bmiScore);
                bmiRowHolder.weightView = (TextView) rowView.findViewById(R.id.bmiWeight);
                bmiRowHolder.weightDiffView = (TextView) rowView.findViewById(R.id.weightDiff);
                bmiRowHolder.removeButton = (ImageButton) rowView.findViewById(R.id.remove_bmi);

                rowView.setTag(bmiRowHolder);
            } else {
                try {
                    // A tag of another type leaves both null; the binding below then fails, and
                    // the catch falls back to the recycled row as it is.
                    bmiRowHolder = (BmiRowHolder) convertView.getTag();
                    rowView = convertView;
                } catch (Exception e) {
                    rowView = null;
                    bmiRowHolder = null;
                }
            }

            try {
                bmiRowHolder.scoreView.setText(score);
                bmiRowHolder.dateView.setText(date);
                bmiRowHolder.weightView.setText(weight);

                // A gain shows with a '+' in red, while zero or a loss shows as stored in green,
                // so "0.8" reads "+0.8" and "-1.2" stays "-1.2". A value that is not a number
                // throws NumberFormatException, which is caught below.
                if (Double.valueOf(diff) > 0) {
                    bmiRowHolder.weightDiffView.setText("+" + diff);
                    bmiRowHolder.weightDiffView.setTextColor(context.getResources().getColor(R.color.colorOperatorRed));
                } else {
                    bmiRowHolder.weightDiffView.setText(diff);
                    bmiRowHolder.weightDiffView.setTextColor(context.getResources().getColor(R.color.colorDarkGreen));
                }

                // Scores below 18 or above 24.9 are red and the rest green: 17.5 and 25 are red,
                // while 18 and 24.9 are green.
                if (Double.valueOf(score) < 18 || Double.valueOf(score) > 24.9) {
                    bmiRowHolder.scoreView.setTextColor(context.getResources().getColor(R.color.colorOperatorRed));
                } else {
                    bmiRowHolder.scoreView.setTextColor(context.getResources().getColor(R.color.colorDarkGreen));
                }

                // Set again on each bind for the current position, deleting under the BMI_HISTORY
                // key.
                bmiRowHolder.removeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //REMOVE BMI SCORE HISTORY FROM PREFERENCES
                        removeItem("BMI_HISTORY", position);
                    }
                });
            } catch (Exception e) {
                // A freshly inflated row is returned as it is.
                if (convertView != null) rowView = convertView;
            }

            return rowView;
        } else {
            // For an unmatched caller the recycled row is returned unbound, which is null when
            // none is offered.
            return convertView;
        }
    }

    @Override
    public int getViewTypeCount() {
        // One type per row while there are rows; an empty list falls back to BaseAdapter's single
        // type, since the count must be at least one.
        return (getCount() > 0) ? getCount() : super.getViewTypeCount();
    }

    /**
     * Holders cache a row's child views in its tag so rebinding skips findViewById; each branch of
     * getView uses its own holder type.
     */
    public class BmiRowHolder {
        public TextView dateView, scoreView, weightView, weightDiffView;
        public ImageButton removeButton;
    }

    public class GstRowHolder {
        public TextView amountView, gstView, totalView, timeView, noteView, moreButton;
    }

    public class LoanRowHolder {
        public TextView loanNameView, loanAmountView, interestView, emiView, periodView, totalInterestView, totalPayView;
        public ImageView removeButton;
    }

    public class AgeRowHolder {
        public TextView personNameView, birthdayView, nextBirthdayView, ageView, wishButton;
        public ImageView removeButton;
    }

    public class ExpenseRowHolder {
        public TextView expressionView, resultView, moreButton, timeView, noteView;
    }
}
