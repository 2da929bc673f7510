/*
 * Shows a positive whole number in English words in a dialog. showNumberInWords splits the value
 * twice: Indian style (one three-digit group, then two-digit groups for thousand, lakh, crore and
 * arab) and international style (three-digit groups). It spells each nonzero group with
 * numberToWords, adds the matching scale word and prepends the result. The locale from
 * NumberFormatter2 decides which wording is shown. Every word carries a leading space, which
 * capitalize drops while uppercasing the first letter.
 */
package app.calculator.core;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import android.app.AlertDialog;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class NumberToWordsHelper {

    public static final String[] TENS = {
            "", "", " twenty", " thirty", " forty",
            " fifty", " sixty", " seventy", " eighty", " ninety"};

    public static final String[] TEENS = {
            " ten", " eleven", " twelve", " thirteen", " fourteen", " fifteen",
            " sixteen", " seventeen", " eighteen", " nineteen"};

    public static final String[] ONES = {
            "", " one", " two", " three", " four", " five", " six", " seven",
            " eight", " nine"};


    public static final String[] INTERNATIONAL_SCALES = {
            " ", " thousand", " million", " billion", " trillion"};

    public static final String[] INDIAN_SCALES = {
            "", " thousand", " lakh", " crore", " arab", " kharab"};


    public void showNumberInWords(Context context, long inputValue) {
        NumberFormatter2 mFormatter = new NumberFormatter2(context);
        boolean isIndianLocale = mFormatter.getLocale().toString().equals("en_IN");

        AlertDialog.Builder alertDialog;


        String resultInIndian = "", resultInInternational = "";

        // Values outside 1 to Integer.MAX_VALUE - 1 show nothing. The bound also keeps scale
        // indices in range, with at most four international groups (up to billion) and five Indian
        // groups (up to arab).
        if (inputValue > 0 && inputValue < Integer.MAX_VALUE) {
            boolean needThousand = true;
            long startnumber = inputValue;
            int count = 0;

            while (true) {
                int divisor = needThousand ? 1000 : 100;
                // Zero groups are skipped but count still advances, so the scales stay aligned.
                // 1234567 gives twelve lakh thirty four thousand five hundred sixty seven, and
                // 1000005 gives ten lakh five.
                int curPart = (int)(startnumber % divisor);
                if (curPart != 0)
                {
                    String curTitle = numberToWords(curPart);

                    resultInIndian =  curTitle+  INDIAN_SCALES[count] + resultInIndian;
                }
                count++;
                startnumber /= divisor;
                if (startnumber <= 0)
                    break;
                needThousand = false;
            }

            startnumber = inputValue;
            count = 0;

            while (true) {
                int curPart = (int)(startnumber % 1000);
                if (curPart != 0)
                {
                    String curTitle = numberToWords(curPart);

                    resultInInternational =  curTitle+  INTERNATIONAL_SCALES[count] + resultInInternational;
                }
                count++;
                startnumber /= 1000L;
                if (startnumber <= 0)
                    break;
            }

            // Formatted with the saved grouping, such as "12,34,567", for the dialog title.
            String scaledValue = mFormatter.formatRounded(inputValue,0);

            String dialogCapClassical = capitalize(resultInIndian);
            String dialogCapInternational = capitalize(resultInInternational);
            // Indian wording is chosen only when the resolved locale is en_IN.
            String dialogBody = isIndianLocale ? dialogCapClassical : dialogCapInternational;

            alertDialog = new AlertDialog.Builder(context);
            //inflate view
            LayoutInflater inflater = LayoutInflater.from(context);
            final View customView = inflater.inflate(R.layout.number_to_words_custom_title, null);

            //set title
            TextView title = customView.findViewById(R.id.dialogTitle);
            title.setText(scaledValue + " in words");
            alertDialog.setCustomTitle(customView);
            alertDialog.setMessage(dialogBody);
            alertDialog.setIcon(R.mipmap.logo);
            alertDialog.setPositiveButton("Ok",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                        }
                    });
            alertDialog.show();

        }
    } // End of Number In Words calculator.


    /**
     * Expects 0 to 999: 115 gives " one hundred fifteen", 40 gives " forty", and 0 gives an empty
     * string.
     */
    public static String numberToWords(int num) {
        String soFar = num % 100 < 10 ?
                "" + ONES[num % 100] : num % 100 < 20 ?
                "" + TEENS[num % 10] : "" + TENS[(num / 10) % 10] + ONES[num % 10];
        return (num / 100) > 0 ? ONES[num / 100] + " hundred" + soFar : soFar;
    }

    public static String capitalize(String value) {
        if (value == null || value.isEmpty())
            return value;
        // Relies on the leading space from the word arrays: it drops the first character and
        // uppercases the second, and a one-character string throws.
        return value.substring(1, 2).toUpperCase() + value.substring(2);
    }
}
