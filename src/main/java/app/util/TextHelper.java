/*
 * Groups stateless static helpers for the calculator screens: emptiness tests on text views,
 * keypad input into an EditText through an InputHelper, parsing of comma-grouped numbers through a
 * NumberFormatter2, StringBuilder assembly of summary text, and reading string-array resources.
 * The working logic sits in isEmpty, insertButtonText, parseValue, newBuilder, appendText and
 * getStringList, and most other methods simply return their result.
 */
package app.util;

import android.content.Context;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;

/**
 * Static text helpers shared by the screens. Each job is written once; the other names the screens
 * call it by pass straight through to it.
 */
public class TextHelper {

    /**
     * True when the view shows no text. No trim: input comes from the in-app keypad.
     */
    public static boolean isEmpty(TextView view) {

        // getText may return styled text, so toString is taken before the length is measured.
        return view.getText().toString().length() == 0;
    }

    /**
     * This and every boolean method down to needsLeadingZero only return isEmpty, so a change to
     * isEmpty changes them all.
     */
    public static boolean isInputEmpty(TextView view) {

        return isEmpty(view);
    }

    public static boolean isBlank(TextView view) {

        return isEmpty(view);
    }

    public static boolean isTextEmpty(TextView view) {

        return isEmpty(view);
    }

    public static boolean isValueEmpty(TextView view) {

        return isEmpty(view);
    }

    public static boolean isLabelEmpty(TextView view) {

        return isEmpty(view);
    }

    public static boolean isEmptyText(TextView view) {

        return isEmpty(view);
    }

    public static boolean isEmptyInput(TextView view) {

        return isEmpty(view);
    }

    /**
     * True exactly when isEmpty is; the memory listeners use it to skip a screen input that shows
     * nothing.
     */
    public static boolean isNull(TextView view) {

        return isEmpty(view);
    }

    /**
     * An empty field takes "0." instead of ".".
     */
    public static boolean needsLeadingZero(TextView view) {

        return isEmpty(view);
    }

    /**
     * Puts the key's label into the field through the helper: at the caret of the focused field,
     * and "." into an empty field becomes "0.".
     */
    public static void insertButtonText(Button button, InputHelper helper, EditText field) {

        // The label is read at each press, so a button whose text has changed inserts its current
        // label.
        helper.appendInput(field, button.getText().toString());
    }

    /**
     * Each keypad method from here to handleKeypadDigit calls insertButtonText, so key handling is
     * changed in that one place.
     */
    public static void handleButtonClick(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    public static void appendButtonText(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    public static void bindButton(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    public static void updateButton(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    public static void insertKey(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    public static void handleKeypadDigit(Button button, InputHelper helper, EditText field) {

        insertButtonText(button, helper, field);
    }

    /**
     * The value of a shown number, with its grouping commas taken out.
     */
    public static double parseValue(TextView view, NumberFormatter2 formatter) {

        // For example, "1,234.5" loses its comma and parses to 1234.5. Text that is empty or not a
        // number after stripping throws NumberFormatException, which is why callers check for
        // empty text first.
        return Double.parseDouble(formatter.stripCommas(view.getText().toString()));
    }

    /**
     * This method and the next two return parseValue's result unchanged and throw the same
     * exceptions.
     */
    public static double parseAmount(TextView view, NumberFormatter2 formatter) {

        return parseValue(view, formatter);
    }

    public static double parseNumber(TextView view, NumberFormatter2 formatter) {

        return parseValue(view, formatter);
    }

    public static double evaluateInput(TextView view, NumberFormatter2 formatter) {

        return parseValue(view, formatter);
    }

    public static StringBuilder newBuilder(String text) {

        // A new builder is made on every call; a null text throws NullPointerException in the
        // StringBuilder constructor.
        return new StringBuilder(text);
    }

    public static StringBuilder startBuilder(String text) {

        return newBuilder(text);
    }

    public static StringBuilder builderOf(String text) {

        return newBuilder(text);
    }

    public static StringBuilder append(String text, String next) {

        // For example, append("a", "b") returns a builder holding "ab" that callers can keep
        // extending.
        return newBuilder(text).append(next);
    }

    public static StringBuilder joinBuilder(String text, String next) {

        return append(text, next);
    }

    public static String concat(String text, String next) {

        // Plain String concatenation, so a null argument becomes the text "null" instead of
        // throwing.
        return text + next;
    }

    /**
     * Appends the view's text, then the label of the next line.
     */
    public static StringBuilder appendText(TextView view, StringBuilder builder, String label) {

        // Returns the same builder, so calls chain. A builder holding "Price: ", a view showing
        // 500 and label "\nTax: " give "Price: 500\nTax: ".
        return builder.append(view.getText().toString()).append(label);
    }

    /**
     * Each append method from here to appendView calls appendText, so the text-then-label order is
     * decided there alone.
     */
    public static StringBuilder appendField(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendInput(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendLabel(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendValue(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendLabeled(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendWithSeparator(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    public static StringBuilder appendView(TextView view, StringBuilder builder, String label) {

        return appendText(view, builder, label);
    }

    /**
     * The entries of a string-array resource.
     */
    public static List<String> getStringList(Context context, int id) {

        // Arrays.asList returns a fixed-size list backed by the array: set works, but add or
        // remove throws UnsupportedOperationException.
        return Arrays.asList(context.getResources().getStringArray(id));
    }
}
