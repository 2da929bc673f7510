/*
 * Formatting and string helpers for calculator input and results. The locale and decimal places
 * come from saved settings read through PrefsHelper, which only the Context constructor creates.
 * With the no-argument constructor, getLocale, formatWithPrecision, formatRounded,
 * formatSavedPlaces, formatNumber on fractions and getHistory throw NullPointerException. Rounding
 * turns the double into its decimal string, rounds it half-up with BigDecimal, and then formats it
 * with a locale-aware NumberFormat; the other methods check or edit expression text.
 */
package app.calculator.core;

import android.content.Context;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Stack;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Number formatting and expression string helpers.
 */
public class NumberFormatter2 {
    public Context context;
    public PrefsHelper prefs;
    public Locale getLocale(){
        Locale locale12345 = Locale.getDefault();
        // "12,34,567.00" selects Indian grouping and "1,234,567.00" selects US grouping; any other
        // value, including the default "Default", keeps the device locale.
        String savedFormat = prefs.prefs.getString("number_formats", "Default");
        if(savedFormat.equals("12,34,567.00"))
            locale12345 =  new Locale("en","IN");
        else if(savedFormat.equals("1,234,567.00"))
            locale12345 = Locale.US;
        return  locale12345;
    }
    public String formatSavedPlaces(double val){
        // Format to places
        int savedPlaces = Integer.parseInt(prefs.prefs.getString("decimal_places", "4"));
        double rounded = (new BigDecimal( String.valueOf(val))).setScale(savedPlaces, BigDecimal.ROUND_HALF_UP)
                .stripTrailingZeros()
                .doubleValue();
        return  formatWithPrecision(rounded, savedPlaces);
    }
    public NumberFormatter2() {
    }

    public NumberFormatter2(Context context) {
        this.context = context;
        this.prefs = new PrefsHelper(context);
        String myActivity = context.getClass().getSimpleName();
    }

    /**
     * Only '(' is pushed, so a ')' with nothing open fails at once: "(()" and ")(" give false,
     * while "(a)(b)" gives true.
     */
    public static boolean isBalancedParens(String str) {
        // Store all opening braces here
        Stack<Character> stack = new Stack<>();
        for (int i = 0; i < str.length(); i++) {

            // If opening bracket push to stack
            if (str.charAt(i) == '(') {
                stack.push('(');
            }
            // If closing bracket
            else if (str.charAt(i) == ')') {
                if (!stack.isEmpty() && stack.pop() == '(') {
                    continue;
                }
                else {
                    return false;
                }
            }
        }
        return stack.isEmpty();
    }


    // Method for removing the last
// character of the String
    public static String removeLastChar(String sb)
    {

        if (sb == null || sb.length() == 0) {
            return null;
        }

        return sb.substring(0, sb.length() - 1);
    }
    public static String removeCharAt(String str, int index) {

        // If the String is
        // empty
        if (str == null || str.length() == 0) {
            return null;
        }

        // Store the index
        int i = index;

        // A negative index returns the string unchanged; an index at or past the end makes
        // deleteCharAt throw StringIndexOutOfBoundsException.
        if (i <= -1) {
            return str;
        }

        // Storing the String
        StringBuilder sb = new StringBuilder(str);

        // Removing the character
        // At the given Index
        sb.deleteCharAt(i);

        // Return the string
        return sb.toString();
    }
    public boolean isTerminalChar(Character character) {
        // True for characters that can end an operand (a digit, e, π, '!', '%' or ')'); null gives
        // false.
        return character != null &&  (String.valueOf(character).matches("[0-9eπ!%\\)]"));
    }
    public String closeOpenParens(String xx) {
        int countOpen = 0 , countClose = 0;

        for(int i=0;i<xx.length();i++) {
            if(xx.charAt(i) == '(')
                countOpen++;
            else if(xx.charAt(i) == ')')
                countClose++;
        }
        // Only missing closers are added, so "2*(3+(4" gains "))", while surplus ')' characters
        // are left in place.
        if(countOpen != countClose) {
            if(countOpen > countClose) {
               for (int k=0;k<countOpen - countClose;k++) xx+=")";
               }
        }
        return xx;
    }

    public String dateFormatPattern(String isoDateString){
        Calendar calendar = Calendar.getInstance(); // get a Calendar object with the current time
        Calendar calendar2 = Calendar.getInstance(); // get a Calendar object with the current time
        calendar.setTime(new Date()); // sets calendar time/date
        // Date(String) follows the legacy Date.parse rules and throws IllegalArgumentException on
        // text it cannot read.
        calendar2.setTime(new Date(isoDateString));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int year2 = calendar2.get(Calendar.YEAR);
        int month2 = calendar2.get(Calendar.MONTH);
        int day2 = calendar2.get(Calendar.DAY_OF_MONTH);
        String format = "";
        // The same calendar day shows only the time, and an earlier day of the current month adds
        // month and day, as in "Apr 05,03:15 PM". Anything else, including a later day or another
        // month or year, gets the full date.
        if(year2 == year && month2 == month && day2 == day){
            format = "hh:mm a";
        }else if(year2 == year && month2 == month && day2 < day){
            format = "MMM dd,"+
            "hh:mm a";
        }else{
            format = "MMM dd,yyyy hh:mm a";
        }
        return  format;
    }
    public boolean hasOperator(String input) {
        if (!isBlank(input)) {
            // The '-' in the class also matches a leading sign, so "-5" counts as having an
            // operator.
            Pattern operatorP = Pattern.compile("[-+*/%^]");
            Matcher mo = operatorP.matcher(input);
            return mo.find();
        } else return false;
    }
    public boolean hasTrigFunction(String input) {
        if (input != null) {
            Pattern operatorP = Pattern.compile("sin|cos|tan");
            Matcher mo = operatorP.matcher(input);
            return mo.find();
        } else return false;
    }

    public String formatNumber(double input) {
        // Whole values print as a long without grouping, so 1234.0 gives "1234"; others get two
        // places in the saved locale, so 1234.5 gives "1,234.5" under US grouping. NaN and
        // infinities fail this test and then throw in formatRounded's BigDecimal parse.
        if ((input % 1) == 0) {
            return String.valueOf((long) input);
        } else {
            return formatRounded(input, 2);
        }

    }

    public ArrayList<String> getHistory(String key){
        ArrayList<String> lists = this.prefs.loadStringList(context, key);
        if(lists == null) return null;
        Collections.reverse(lists);
        return  lists;
    }

    public boolean isBlank(String input) {
        return input == null || input.isEmpty();
    }

    public boolean isNumber(String input) {

        // Accepts only an optional minus, digits and an optional fraction, so "1,000", ".5" and
        // "1e3" fail; null input throws.
        return input.matches("-?\\d+(\\.\\d+)?");

    }

    public Double roundTo(double value, int precision) {
        // Going through String.valueOf rounds the shortest decimal form rather than the exact
        // binary value, so 2.675 becomes 2.68 here, whereas new BigDecimal(2.675) would give 2.67.
        // Infinite or NaN input makes the constructor throw NumberFormatException.
        String valueAsString = String.valueOf(value);
        BigDecimal bd = new BigDecimal(valueAsString);
        bd = bd.setScale(precision, BigDecimal.ROUND_HALF_UP);
        return bd.stripTrailingZeros().doubleValue();
    }

    public String formatMaxFiveDecimals(Double value) {
        Locale locale = Locale.getDefault();
        // These two format with the default locale's grouping, not the saved number format that
        // getLocale applies.
        NumberFormat formatter = NumberFormat.getNumberInstance();
        formatter.setMaximumFractionDigits(5);
        return formatter.format(value);
    }

    public String formatLong(long value) {
        Locale locale = Locale.getDefault();
        NumberFormat formatter = NumberFormat.getNumberInstance();

        return formatter.format(value);
    }

    public Boolean hasPercent(String current) {
        int len = current.length(),i;
        if(len > 1) {
            for( i = 0;i < len;i++) {
                if(current.charAt(i) == '%') {
                    // True when a '%' ends the text or is followed by a non-digit, so "50%" and
                    // "5%+1" give true while "5%3" gives false. A one-character text always gives
                    // false.
                    if(i == len - 1) return  true;

                    if(!Character.isDigit(current.charAt(i+1))) return true;

                    
                } 

            }
        }
        return false;
    }
    /**
    Replaces simple symbols with proper ones
    **/
    public String replaceSymbols(String stringToConvert) {
        // Every 'x' becomes '*', and the root signs become single ASCII characters: '$' for the
        // square root and '#' for the cube root.
        stringToConvert = stringToConvert.replace('x', '*');
        stringToConvert = stringToConvert.replace('÷', '/');
        stringToConvert = stringToConvert.replace('√', '$');
        stringToConvert = stringToConvert.replace('∛', '#');
        return  stringToConvert;
    }
    public String stripCommas(String val) {
        return val.replaceAll(",", "");
    }

    /**
     Converts double to string with specified decimal places.
     **/
    public String formatWithPrecision(Double value, int precision) {
        Locale locale = getLocale();
        NumberFormat formatter = NumberFormat.getNumberInstance(locale);
        // Only a maximum is set, so trailing zeros disappear: 2.5 at precision 4 prints "2.5", and
        // 1234567.0 prints "12,34,567" under Indian grouping.
        formatter.setMaximumFractionDigits(precision);
        String result = formatter.format(value);
        return result;
    }

    /**
     Converts double to string with specified decimal places after rounding
     **/
    public String formatRounded(double value, int decimal) {
        String valueAsString = String.valueOf(value);
        BigDecimal bd = new BigDecimal(valueAsString);
        // Rounding half-up first leaves no tie for the formatter's own half-even rounding, so
        // 0.125 at 2 places gives "0.13".
        bd = bd.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        double rounded = bd.stripTrailingZeros().doubleValue();
        return formatWithPrecision(rounded, decimal);
    }

}
