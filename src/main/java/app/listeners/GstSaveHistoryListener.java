/*
 * Click handler that appends the current GST calculation to the history stored under the key
 * "GST_HISTORY", then carries the total over as the new amount. Each entry is one string of fields
 * separated by "#", built from the amount, the tax labels and values, the total and a timestamp.
 * Nothing is saved unless the amount field is non-empty and isNumber accepts it.
 */
package app.listeners;

import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;

public class GstSaveHistoryListener implements View.OnClickListener {

    private final GSTActivity activity;

    public GstSaveHistoryListener(GSTActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.settingsManager.playButtonFeedback();
        String gstLabel = activity.gstLabel.getText().toString();
        // Commas are stripped so Double.valueOf below can parse the values.
        String gstValue = activity.calculatorHelper.stripCommas(activity.gstValue.getText().toString());
        String sgstLabel = activity.sgstLabel.getText().toString();
        String sgstValue = activity.calculatorHelper.stripCommas(activity.sgstValue.getText().toString());
        String entry;
        // Month abbreviation, day, year, then 12-hour time with AM/PM, in English so that the
        // history list can read it back on any device.
        final SimpleDateFormat sdf = new SimpleDateFormat("MMM dd,yyyy hh:mm a", Locale.US);
        final Date currentTime = new Date();
        final String date = sdf.format(currentTime);


        // An empty amount saves nothing and leaves the results on screen.
        if (!activity.amountInput.getText().toString().equals("")) {
            if (activity.calculatorHelper.isNumber(activity.amountInput.getText().toString())) {

                // A stored list replaces activity.stringList; without one the in-memory list is
                // emptied, so each save writes the stored entries plus this one.
                if (activity.settingsManager.loadStringList(activity,"GST_HISTORY") != null) {
                    activity.stringList = activity.settingsManager.loadStringList(activity,"GST_HISTORY");
                } else {
                    activity.stringList.clear();
                }

                // A label containing "Cess" means two tax parts, which are summed into one figure,
                // e.g. 90 and 9 give 99.0 passed to formatRounded with 2 places; the sign is "-"
                // only when gstValue is negative.
                if (activity.gstLabel.getText().toString().indexOf("Cess") > -1) {

                    String totalTax = activity.calculatorHelper.formatRounded(Double.valueOf(gstValue) + Double.valueOf(sgstValue), 2);
                    final String sign = Double.valueOf(gstValue) < 0 ? "-" : "+";
                    StringBuilder builder = TextHelper.builderOf("Amount: ");
                    builder.append(activity.amountInput.getText().toString()).append("#").append(sgstLabel).append(sign)
                            .append(gstLabel).append(" :").append(totalTax).append("#");
                    TextHelper.appendText(activity.totalLabel, builder, ": ");
                    entry = builder.append(activity.totalValue.getText().toString()).append("#").append(date).toString();

                    activity.stringList.add(entry);

                } else {
                    // Without cess the entry starts "Amount: <amount>#<gstLabel>: <gstValue>#",
                    // then the totalLabel part added by TextHelper.appendText, the total value,
                    // "#" and the date.
                    StringBuilder builder = TextHelper.builderOf("Amount: ");
                    builder.append(activity.amountInput.getText().toString()).append("#").append(gstLabel)
                            .append(": ").append(gstValue).append("#");
                    TextHelper.appendText(activity.totalLabel, builder, ": ");
                    entry = builder.append(activity.totalValue.getText().toString()).append("#").append(date).toString();
                    activity.stringList.add(entry);
                }

                // The whole list is written back under the same key.
                activity.settingsManager.saveStringList(activity,activity.stringList,"GST_HISTORY");
                // The total is read before clearResults runs, then becomes the new amount, without
                // its grouping commas, so the next calculation builds on it.
                String total = activity.calculatorHelper.stripCommas(activity.totalValue.getText().toString());
                activity.clearResults();
                activity.amountInput.setText("");
                activity.amountInput.append(total);
            }
        }
    }
}
