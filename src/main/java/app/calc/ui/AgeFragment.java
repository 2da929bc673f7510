/*
 * Computes a person's age from a birth date picked in a dialog. It shows the age as years, months
 * and days, the months and days left until the next birthday, and running totals in years, months,
 * days, hours, minutes and seconds. onAttach stores the context, and onCreateView builds the
 * helpers and binds the views. It then shows the result for the starting dates and wires the date
 * field to a DatePickerDialog whose callback recomputes. The options menu saves a name with the
 * birth date under the "EVENTS" key, or lists the saved entries. Each date is held twice, as a
 * Calendar and as int day, month and year fields, and the picker callback keeps both in step.
 */
package app.calc.ui;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.adapters.HistoryAdapter;
import app.calculator.core.DateCalculator;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class AgeFragment extends Fragment {
	
	/**
	 * Both dates start at the moment the fragment is created, so the first result is for a birth
	 * date of today.
	 */
	public Calendar dob = Calendar.getInstance();
	public Calendar today = Calendar.getInstance();
	
	public Context context;
	
	public EditText dobField;
	public TextView ageYearsView;
	public TextView ageMonthsView;
	public TextView ageDaysView;
	public TextView monthsLeftView;
	public TextView daysLeftView;
	public TextView yearsView;
	public TextView monthsView;
	public TextView daysView;
	public TextView hoursView;
	public TextView minutesView;
	public TextView secondsView;

	public ListView eventList;
	public HistoryAdapter eventAdapter;
	public View listDialogView;
	public View listTitleView;
	
	
	/**
	 * These stay at their default zeros until updateAge first seeds them from the Calendars. After
	 * that the picker sets the dob ones and today's never change. Months are zero-based, as in
	 * Calendar.
	 */
	public int dobYear;
	public int todayYear;
	public int dobMonth;
	public int todayMonth; 
	public int dobDay;
	public int todayDay;
	/**
	 * Whole seconds between the two Calendars, truncated by integer division. All six total counts
	 * are derived from this one value.
	 */
	public long ageSeconds;
	public SimpleDateFormat dateFormat;
	
	public DatePickerDialog datePicker;
	public DateCalculator ageCalculator;
	public NumberFormatter2 textFormatter;
	public PrefsHelper eventStore; 
	public LayoutInflater inflater;
	public ArrayList<String> eventNames = new ArrayList<String>();
	public ArrayList<String> events; 
	/**
	 * Root view of the fragment layout
	 */
	public View rootView;
	/**
	 * 
	 * compute the age between the two dates and show it
	 */
	public void updateAge(Calendar dob,Calendar today)
	{
			// A Calendar day of month is never 0, so this seeding runs only while the fields still
			// hold their defaults, in practice on the first call.
			if(dobDay == 0 && dobMonth == 0 && dobYear == 0)
			{
				dobDay = dob.get(Calendar.DAY_OF_MONTH);
				dobMonth = dob.get(Calendar.MONTH);
				dobYear = dob.get(Calendar.YEAR);
			}
			if(todayDay == 0 && todayMonth == 0 && todayYear == 0)
			{
				todayDay = today.get(Calendar.DAY_OF_MONTH);
				todayMonth = today.get(Calendar.MONTH);
				todayYear = today.get(Calendar.YEAR);
			}
			
		    try {
		    	// Example: a birth date exactly one day before today gives 86,400,000 ms, so 86400
		    	// seconds, which shows as 1 day, 24 hours and 1440 minutes.
		    	ageSeconds = (today.getTimeInMillis() - dob.getTimeInMillis()) / 1000L;
				String[] ages = ageCalculator.dateDifferenceParts(dobDay, dobMonth, dobYear, todayDay, todayMonth, todayYear);
				// Counts from today to the next birthday: this year's, or next year's once this
				// year's has passed, so February is borrowed from the year the birthday falls in.
				String[] left = ageCalculator.dateDifferenceParts(todayDay, todayMonth, todayYear, dobDay, dobMonth,
						todayYear + (dobMonth < todayMonth || dobMonth == todayMonth && dobDay < todayDay ? 1 : 0));
				// The years part comes back as text, so a non-numeric value throws here and is
				// caught below. A negative count means the birth date lies after today.
				int years = Integer.parseInt(ages[0]);
				
				if(years >= 0)
				{
					ageYearsView.setText(ages[0]);
					ageMonthsView.setText(ages[1]);
					ageDaysView.setText(ages[2]);
					// Only the months and days of the countdown are shown; left[0] is not used.
					monthsLeftView.setText(left[1]);
					daysLeftView.setText(left[2]);
					// 31536000 is 365 days of 86400 seconds, so leap days are not counted: 365 *
					// 86400 seconds shows as exactly 1 year.
					yearsView.setText("" + textFormatter.formatLong(ageSeconds / 31536000L));
					// The divisor is a twelfth of 31536000 seconds, and the cast truncates any
					// fraction of a month.
					monthsView.setText(""+textFormatter.formatLong((long) (ageSeconds / 2.6279999994240003E06)));
					daysView.setText(""+textFormatter.formatLong(ageSeconds / 86400L));
					hoursView.setText(""+textFormatter.formatLong(ageSeconds / 3600L));
					minutesView.setText(""+textFormatter.formatLong(ageSeconds / 60L));
					secondsView.setText("" + textFormatter.formatLong(ageSeconds));
				}
				else
				{
					// A future birth date blanks every result instead of showing negative values,
					// and the blank years view then blocks saving.
					clearResults();
					Toast.makeText(context, "Please enter valid date of birth", Toast.LENGTH_LONG).show();
				}
				
		    }
		    catch(Exception e)
		    {
		    	// Failures are only printed, so the views keep whatever they showed before.
		    	System.out.println(TextHelper.newBuilder("Parse error:").append(e.getMessage()).toString());
		    }
			
	}
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) 
	{
	    // context is set in onAttach, which the framework calls before onCreateView, so the
	    // helpers get a non-null context.
	    ageCalculator = new DateCalculator(context);
	    textFormatter = new NumberFormatter2(context);
		eventStore = new PrefsHelper(context);
		
		rootView = inflater.inflate(R.layout.fragment_age, container, false);
		getResources().getColor(eventStore.getThemeColor());

		
		// The views must be bound before the updateAge call below, because it writes into all of
		// them.
		dobField = (EditText) rootView.findViewById(R.id.dob);
		ageYearsView = (TextView) rootView.findViewById(R.id.age_years);
		ageMonthsView = (TextView) rootView.findViewById(R.id.age_months);
		ageDaysView = (TextView) rootView.findViewById(R.id.age_days);
		monthsLeftView = (TextView) rootView.findViewById(R.id.nb_months);
		daysLeftView = (TextView) rootView.findViewById(R.id.nb_days);
		secondsView = (TextView) rootView.findViewById(R.id.noOfSeconds);
		minutesView = (TextView) rootView.findViewById(R.id.noOfMinutes);
		hoursView = (TextView) rootView.findViewById(R.id.noOfHours);
		daysView = (TextView) rootView.findViewById(R.id.noOfDays);
		monthsView = (TextView) rootView.findViewById(R.id.noOfMonths);
		yearsView = (TextView) rootView.findViewById(R.id.noOfYears);
		
		
		
		// Shows the starting birth date in the calculator's date format.
		dobField.setText(ageCalculator.getDateFormat().format(dob.getTime()));
		
		updateAge(dob, today);
		
		dobField.setOnClickListener(new View.OnClickListener() 
		{			
			
			public void onClick(final View v) 
			{
				// The format is captured when the picker opens and reused by the callback to write
				// the chosen date back.
				dateFormat = ageCalculator.getDateFormat();
				// Start the picker at the current date of birth
	            int day = dob.get(Calendar.DAY_OF_MONTH);
	            int month = dob.get(Calendar.MONTH);
	            int year = dob.get(Calendar.YEAR);

	            
	            datePicker = new DatePickerDialog(
				        context, new DatePickerDialog.OnDateSetListener() {
				        
				public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) 
				{
					// The Calendar is updated before updateAge so that ageSeconds uses the new
					// date; the time of day stays as it was when the fragment was created.
					dob.set(Calendar.YEAR, selectedYear);
					dob.set(Calendar.MONTH, selectedMonth);
					dob.set(Calendar.DAY_OF_MONTH, selectedDay);
					
					ageCalculator.setDateText(dobField,dob,dateFormat);
					
					// The int fields mirror the Calendar so that dateDifferenceParts sees the same
					// date. Being non-zero, they are not overwritten by the seeding in updateAge.
					dobDay = selectedDay;
					dobMonth = selectedMonth;
					dobYear = selectedYear;
					// This relies on setDateText having just filled the field.
					if(!TextHelper.isEmpty(dobField))
					{
						updateAge(dob, today);
					}
					
				}
			}, year, month, day); datePicker.show();
		}
			});
		
		return rootView;
	}
	/**
	 * 
	 * clear all results
	 */
	public void clearResults()
	{
		ageYearsView.setText("");
		ageMonthsView.setText("");
		ageDaysView.setText("");
		monthsLeftView.setText("");
		daysLeftView.setText("");
		yearsView.setText("");
		monthsView.setText("");
		daysView.setText("");
		hoursView.setText("");
		minutesView.setText("");
		secondsView.setText("");
	}
	/**
	 * Inflates the shared dialog title layout, tints its background with the theme colour from
	 * eventStore and sets the title text. The view is returned so callers can reach its other
	 * children, as the list dialog does with its delete button.
	 */
	public View createTitleView(String title)
	{
		LayoutInflater inflater = (LayoutInflater) context.
			     getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		
		View dialogTitleView = inflater.inflate(R.layout.custom_title,null);

		dialogTitleView.setBackgroundColor(context.getResources().getColor(eventStore.getThemeColor()));
		TextView dialogTitle=(TextView)dialogTitleView.findViewById(R.id.dialogTitle);
		dialogTitle.setText(title);
		return dialogTitleView;
	}
	@Override
	public void onAttach(Context activity) {
		super.onAttach(activity);
		// Kept for the helpers, toasts and dialogs, all of which are built from this context.
		context = activity;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu and onOptionsItemSelected would not be called for this
		// fragment.
		setHasOptionsMenu(true);
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{
	    switch (item.getItemId()) 
	    {
	        
	        case R.id.mnu_save_item:
	        		// Saving needs a displayed age, so a result blanked by clearResults leads to
	        		// the toast below instead.
	        		if(!ageYearsView.getText().toString().isEmpty())
	        		{
		        		final View content = View.inflate(context,R.layout.layout_popup_note, null);
		        		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		        		
		        		final EditText givenNote = (EditText) content.findViewById(R.id.editNote);
		        		givenNote.setHint("Name");
		        		
		        		builder.setCustomTitle(createTitleView("Save Birthday"));
		        		builder.setView(content);
		        		// SaveClickListener reads the name from givenNote and the date from
		        		// dobField when Save is pressed.
		        		builder.setPositiveButton("Save",new SaveClickListener(this,givenNote));
		        		builder.setNegativeButton("Cancel",new CancelClickListener(this));
		        		AlertDialog dialog = builder.create();
		        		dialog.show();
	        		}
	        		else
	        		{
						Toast.makeText(context, "Please enter required details", Toast.LENGTH_LONG).show();
	        		}
	        		
	        	break;
	        case R.id.mnu_list_items:
	        	inflater = getLayoutInflater();
	        	AlertDialog.Builder builder = new AlertDialog.Builder(context);
	    	
	        	// This reads under the same "EVENTS" key that SaveClickListener writes, and it is
	        	// reloaded each time the list opens.
	        	events = textFormatter.getHistory("EVENTS");
	        	
	        	listDialogView = inflater.inflate(R.layout.list_view, null);
	    		
	    		eventList = (ListView) listDialogView.findViewById(R.id.lv);
	    		
	    		// When there are no entries, the list shows the emptyList view in its place.
	    		eventList.setEmptyView(listDialogView.findViewById(R.id.emptyList));
	    		
	    		eventAdapter = new HistoryAdapter(context, events);
	    		
	    		eventList.setAdapter(eventAdapter);
		    		
	    		builder.setView(listDialogView);
	    		
	    		listTitleView = createTitleView("Birthday List");
	    		
	    		Button btnDelHis = (Button) listTitleView.findViewById(R.id.btnDelHis);
	    		
	    		// The title's delete-all button is shown for this dialog and wired to
	    		// ClearAllListener2 below.
	    		btnDelHis.setVisibility(View.VISIBLE);
	    		
	    		builder.setCustomTitle(listTitleView);
	    		
	    		AlertDialog dialog = builder.create();
	    		dialog.show();
	    		
	        	// Listeners are attached after create(), because DismissDialogListener needs the
	        	// dialog instance to close it.
	        	listDialogView.findViewById(R.id.btnCancel).setOnClickListener(new DismissDialogListener(this,dialog));
	        	btnDelHis.setOnClickListener(new ClearAllListener2(this));
	        	
	        	break;
	    }
	    // false is returned in every case, including after a handled item.
	    return false;
	}
	/**
	 * initialize menu
	 */
	@Override
	public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) 
	{
	    // Adds the menu whose save and list item ids are handled in onOptionsItemSelected.
	    inflater.inflate(R.menu.favourite_menu, menu);
	}
}
