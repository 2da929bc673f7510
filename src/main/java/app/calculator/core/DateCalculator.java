/*
 * Date arithmetic and date-difference text. addToDate and getDayName parse a string into a
 * Calendar using the caller's SimpleDateFormat, such as the one getDateFormat builds, and
 * addToDate formats its answer with that same formatter. setDateText writes a Calendar into an
 * EditText in the same way. formatDateDifference and dateDifferenceParts share one day-and-month
 * borrowing step: the first turns the result into words and the second returns the three numbers.
 */
package app.calculator.core;

import android.content.Context;
import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class DateCalculator {
	/**
	 * The Context is accepted but not stored, and the class keeps no state.
	 */
	public DateCalculator(Context context) {
	}

	/**
	 * Operation must be non-null, and any value other than "Subtract" adds. An unparseable
	 * givenDate is ignored, so the arithmetic starts from the current moment the Calendar was
	 * created with.
	 */
	public String addToDate(String Operation, String givenDate, int addYear, int addMonth, int addDay, int addHours, int addMinutes, int addSeconds, java.text.SimpleDateFormat sdf) {
		Calendar resultdate = Calendar.getInstance();
		try {
			resultdate.setTime(sdf.parse(givenDate.trim()));
		} catch (ParseException e) {
		} if (Operation.equals("Subtract")) {
				addYear *= -1 ;
				addMonth *= -1 ;
				addDay *= -1 ;
				addHours *= -1 ;
				addMinutes *= -1 ;
				addSeconds *= -1 ;
			}

		// Days go in before months and years, and the order changes results near month ends. From
		// 30 Jan 2024, adding 1 day then 1 month gives 31 Jan and then 29 Feb. Adding the month
		// first would give 29 Feb and then 1 Mar.
		resultdate.add(Calendar.DATE, addDay); 
		resultdate.add(Calendar.MONTH, addMonth);
		resultdate.add(Calendar.YEAR, addYear); // Years
		resultdate.add(Calendar.HOUR, addHours); //hours
		resultdate.add(Calendar.MINUTE,addMinutes);
		resultdate.add(Calendar.SECOND,addSeconds);
		// Fields absent from the pattern are dropped on output, so under "dd MMM yyyy" an hour,
		// minute or second change shows only when it crosses midnight.
		return sdf.format(resultdate.getTime());
	}

	/**
	 * Months are 0-based, as in Calendar.MONTH. When the end day is smaller, days are borrowed from
	 * the month before the end month: 2 borrows from February, and 4, 6, 9 and 11 borrow 30 days.
	 * Example: 20 Jan 2024
	 * to 5 Apr 2024 borrows 31, giving "2 months 16 days ". Each part ends with a space.
	 */
	public String formatDateDifference(int sDay, int sMon, int sYear, int cDay,
			int cMon, int cYear) {

		System.out.println(sDay + " " + sMon + " " + sYear);
		System.out.println(cDay + " " + cMon + " " + cYear);

		// Example across a year with 0-based months: 20 Dec 2023 (month 11) to 5 Jan 2024 (month
		// 0) adds 31 days, giving day 36 and month -1. The month check below then makes it 11 in
		// 2023, so the result is "16 days ".
		if(cDay < sDay) {

			// Feb
			if(cMon == 2) {

				// Gregorian leap rule on the end year, so 2000 borrows 29 days and 1900 borrows
				// 28.
				if(cYear % 4 == 0 && cYear % 100 != 0 || cYear % 400 == 0)
					cDay += 29; // Leap
				else
					cDay += 28; // Non-leap
			}

			else if(cMon==4 ||cMon==6||cMon==9||cMon==11)
				cDay+=30;

			else
				cDay+=31;

			cMon--;
		}
		if (cMon < sMon) {
			cMon += 12;
			cYear -= 1;
		}
		int day = cDay-sDay ;
		int mon = cMon-sMon ;
		System.out.println("Day diff:" + day);
		int yr = cYear-sYear ;
		if(yr == 0 && mon == 0 && day==0)  {
			return "0";
		}

		// The branches leave zero parts out, and a part of exactly 1 takes the singular word, so 1
		// year, 0 months and 3 days gives "1 year 3 days ".
		if(yr != 0 && mon != 0 && day != 0) {
			String s ="" ;
			if(yr == 1) {
				s += "1 year ";
			}
			else s += String.valueOf(yr) +" "+ "years" +" ";
			if(mon == 1) {
				s += "1 month ";
			}
			else s += String.valueOf(mon) +" "+ "months" +" ";
			if(day == 1) {
				s += "1 day ";
			}
			else s += String.valueOf(day) +" "+ "days" +" ";
			return s;
		}

		else if(yr != 0 && mon != 0 && day == 0){
			String s ="" ;
			if( yr == 1)
			{
				s+= String.valueOf(yr) +" "+ "year"+" ";
			}
			else
			{
				s+=String.valueOf(yr)+" "+"years"+ " ";
			}

			if(mon == 1) {
				s += "1 month ";
			}

			else {
				s += String.valueOf(mon) +" "+ "months" + " ";
			}



			return s;
		}
		else if(yr == 0 && mon != 0 && day == 0) {
			String s ="" ;


			if(mon == 1) {
				s += "1 month ";
			}

			else {
				s += String.valueOf(mon) + " "+"months" +" ";
			}



			return s;
		}
		else if(yr == 0 && mon == 0 && day !=0) {
			String s ="" ;
			if(day == 1) {
				s += "1 day ";
			}

			else{
				s += String.valueOf(day) +" "+ "days" +" ";
			}

			return s;
		}
		else if(yr != 0 && mon == 0 && day == 0){
			String s ="" ;

			if(yr == 1) {
				s += "1 year ";
			}

			else {
				s += String.valueOf(yr) +" "+ "years" +" ";
			}

			return s;
		}

		else if(yr == 0 && mon != 0 && day != 0) {
			String s ="" ;
			if(mon == 1)
			{
				s += "1 month ";
			}
			else
			{
				s += String.valueOf(mon)+ " " + "months" + " ";
			}

			if (day == 1)
			{
				s += "1 day ";
			}
			else
			{
				s+= String.valueOf(day)+" "+ "days" + " ";
			}

			return s;

		}

		else if(yr != 0 && mon == 0 && day != 0) {
			String s = "";
			if (yr == 1)
			{
				s += "1 year ";
			}
			else
			{
				s+= String.valueOf(yr)+ " "+ "years"+" ";
			}

			if (day == 1)
			{
				s += "1 day ";
			}
			else
			{
				s+= String.valueOf(day)+" "+ "days" + " ";
			}

			return s;
		}

		return "";



	}

	/**
	 * A new formatter is built on each call, with month abbreviations in the default locale, such
	 * as "05 Apr 2024" in English.
	 */
	public SimpleDateFormat getDateFormat() {
		return new java.text.SimpleDateFormat("dd MMM yyyy" );
	}

	/**
	 * Same borrowing as formatDateDifference. Returns {years, months, days} as text.
	 */
	public String[] dateDifferenceParts(int sDay, int sMon, int sYear, int cDay,
								int cMon, int cYear) {

		System.out.println(sDay + " " + sMon + " " + sYear);
		System.out.println(cDay + " " + cMon + " " + cYear);

		if(cDay < sDay) {

			// Feb
			if(cMon == 2) {

				if(cYear % 4 == 0 && cYear % 100 != 0 || cYear % 400 == 0)
					cDay += 29; // Leap
				else
					cDay += 28; // Non-leap
			}

			else if(cMon==4 ||cMon==6||cMon==9||cMon==11)
				cDay+=30;

			else
				cDay+=31;

			cMon--;
		}
		if (cMon < sMon) {
			cMon += 12;
			cYear -= 1;
		}
		int day = cDay-sDay ;
		int mon = cMon-sMon ;
		int yr = cYear-sYear ;
		return new String[] {String.valueOf(yr),String.valueOf(mon), String.valueOf(day)};
	}
	/**
	 * An unparseable date leaves the Calendar at the current time, so today's weekday is returned,
	 * as a full name in the default locale such as "Monday".
	 */
	public String getDayName(String dateFormat, java.text.SimpleDateFormat sdf){
		String date = dateFormat.trim();
		Calendar c = Calendar.getInstance();
		try {
			c.setTime(sdf.parse(date));
		} catch (ParseException e) {
		}
		return  c.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG,Locale.getDefault());
	}
	public void setDateText(EditText editText,Calendar myCalendar, SimpleDateFormat dateFormatBar) {
		editText.setText(dateFormatBar.format(myCalendar.getTime()));
	}
}
