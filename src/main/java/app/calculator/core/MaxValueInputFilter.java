/*
 * An Android input filter that keeps an edit only when the whole resulting text parses as a number
 * strictly below maxValue; with a maximum of "100", typing 9 after "99" is dropped.
 */
package app.calculator.core;

import android.text.InputFilter;
import android.text.Spanned;

public class MaxValueInputFilter implements InputFilter {

    public double maxValue;

    public MaxValueInputFilter(String value) {
        this.maxValue = Double.valueOf(value);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // the text after the edit: source[start, end) replaces dest[dstart, dend)
            boolean belowMax = Double.valueOf(dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length())) < maxValue;
            if (belowMax) {
                // Accept Values
                return null;
            }
        } catch (NumberFormatException nfe) { }

        // Returning "" discards the inserted text, while a deletion, whose source is already
        // empty, still goes through.
        return "";
    }
}
