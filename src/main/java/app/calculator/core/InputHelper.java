/*
 * Inserts keypad text into EditText fields and provides clipboard copying, a share sheet and
 * grey-out styling for buttons. Text goes in at the cursor or over the selection, and a lone "."
 * typed into an empty field becomes "0.". The constructor keeps the Context, which supplies system
 * services, resources and activity launches, and records that Context's simple class name.
 * copyToClipboard uses that name to choose its toast text.
 */
package app.calculator.core;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class InputHelper {

    public Context context;
    public String className;

    public InputHelper(Context context) {

        this.context = context;

        //Variables
        PreferenceManager.getDefaultSharedPreferences(this.context);
        new PrefsHelper(this.context);

        // The simple class name of the Context, such as "MainActivity". It is compared as a plain
        // string in copyToClipboard.
        className = this.context.getClass().getSimpleName();
    }

    public void moveCursorToEnd(EditText editText) {

        editText.setSelection(editText.getText().length());
    }

    /**
     * Only a bare "." typed into an empty field changes: it becomes "0.". A "." typed after "12"
     * stays "." and any other input passes through unchanged.
     */
    public String resolveDecimalInput(EditText et, String str) {

        if (str.equals(".") && et.getText().toString().length() == 0) {

            str = "0.";
        }

        return str;
    }

    public void appendInput(EditText et, String input) {

        input = resolveDecimalInput(et, input);
        // A focused field has its selection replaced by the input. An unfocused field gets the
        // input appended at the end, wherever its cursor was left.
        if (et.hasFocus()) {

            // getSelectionStart and getSelectionEnd return -1 when there is no cursor, so clamping
            // to 0 inserts at the start. Taking min and max also handles a selection dragged
            // backwards.
            int start = Math.max(et.getSelectionStart(), 0);
            int end = Math.max(et.getSelectionEnd(), 0);
            et.getText().replace(Math.min(start, end), Math.max(start, end), input, 0, input.length());
        } else {

            et.append(input);
        }
    }

    /**
     * Does the same replace as the focused branch of appendInput, but without checking focus.
     */
    public void insertInput(EditText et, String input) {

        input = resolveDecimalInput(et, input);
        int start = Math.max(et.getSelectionStart(), 0);
        int end = Math.max(et.getSelectionEnd(), 0);
        et.getText().replace(Math.min(start, end), Math.max(start, end), input, 0, input.length());
    }

    public void copyToClipboard(String result) {

        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Copied Text", result);
        clipboard.setPrimaryClip(clip);
        if (className.equals("MainActivity") ) {

            Toast.makeText(context, "Expression copied", Toast.LENGTH_LONG).show();
        } else {

            Toast.makeText(context, "Result copied", Toast.LENGTH_LONG).show();
        }
    }

    public void shareText(String text) {

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        // The shared text is a fixed promotional line and a store link built from this app's
        // package name, followed by the caller's text.
        intent.putExtra(Intent.EXTRA_TEXT, "\nSmart Calculator : GST Calculator. I use this app, and found very useful. You should give it a try too!" +
                "\n\nhttps://play.google.com/store/apps/details?id=" + context.getPackageName() + "\n\n" + text);
        intent.setType("text/plain");
        context.startActivity(Intent.createChooser(intent, "choose one"));
    }

    public void disableButton(Button btn) {

        // Greys the text and stops clicks. enableButton reverses both, taking its text color from
        // a color resource.
        btn.setTextColor(Color.GRAY);
        btn.setClickable(false);
    }

    public void enableButton(Button btn) {

        btn.setTextColor(context.getResources().getColor(R.color.colorBlack));
        btn.setClickable(true);
    }
}
