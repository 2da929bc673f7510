/*
 * Wraps two SharedPreferences stores. The default settings store, held in prefs, is read for the
 * theme color, tax calculator name, memory buttons and button feedback, with a fallback value when
 * a key is absent. A private "user_saved_prefs" file backs the save, load and remove methods,
 * which use a Context passed in rather than the stored one. Lists are written as a Gson JSON
 * string under a key and read back with a TypeToken. A key must therefore be loaded with the same
 * list shape it was saved with.
 */
package app.calculator.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class PrefsHelper {

    /**
     * audioManager, vibrator and volume are assigned only inside playButtonFeedback when the
     * matching setting is on, and stay null until then.
     */
    public AudioManager audioManager;
    public Vibrator vibrator;
    public float volume;
    public Context context;
    public SharedPreferences prefs;
    /**
     * Starts as the settings store; a screen may point it at another store of its own.
     */
    public SharedPreferences preferences;

    public PrefsHelper(Context context) {

        this.context = context;
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.context);
        this.preferences = this.prefs;
    }

    @SuppressWarnings("unchecked")
    public void saveMapList(Context context, ArrayList<Map<String, Object>> arrayList, String key) {

        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson g = new Gson();
        String json = g.toJson(arrayList);
        editor.putString(key, json);
        editor.apply();
    }

    public void saveStringList(Context context, ArrayList<String> arrayList, String key) {

        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        Gson g = new Gson();
        String json = g.toJson(arrayList);
        editor.putString(key, json);
        editor.apply();
    }

    public void saveString(Context context, String key, String value) {

        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * Returns "" when the key was never saved, exactly as getSavedString does.
     */
    public String getSavedText(Context context, String key) {

        return context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).getString(key, "");
    }

    public String getSavedString(Context context, String key) {

        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);

        return prefs.getString(key, "");
    }

    public void removeSaved(Context context, String key) {

        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove(key).commit();
    }

    public boolean isMemoryButtonsEnabled() {

        // Memory buttons count as enabled until the setting is turned off.
        return prefs.getBoolean("memory_buttons", true);
    }

    //For Dialog box Title
    public View createDialogTitle(String title) {

        LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent. The header background is looked up from the resource id that
        // getThemeColor returns.
        View titleView = li.inflate(R.layout.custom_title, null);
        titleView.setBackgroundColor(context.getResources().getColor(getThemeColor()));
        TextView tv = (TextView) titleView.findViewById(R.id.dialogTitle);
        tv.setText(title);

        return titleView;
    }

    public String getTaxCalculatorName() {

        return prefs.getString("tax_calculator", "GST");
    }

    //For Theme Color
    public int getThemeColor() {

        // Returns a color resource id, not a color value, so callers must resolve it through
        // getResources().getColor. "Default" or any unmatched theme name falls back to teal, while
        // "Blue" maps to colorOperatorBlue.
        String theme = prefs.getString("theme", "Default");
        int color = R.color.colorOperatorTeal;

        if (theme.equals("Grey")) {

            color = R.color.colorOperatorGrey;
        } else if (theme.equals("Blue")) {

            color = R.color.colorOperatorBlue;
        } else if (theme.equals("Indigo")) {

            color = R.color.colorOperatorIndigo;
        } else if (theme.equals("Bermuda")) {

            color = R.color.colorOperatorBermuda;
        } else if (theme.equals("Red")) {

            color = R.color.colorOperatorRed;
        } else if (theme.equals("Purple")) {

            color = R.color.colorOperatorPurple;
        } else if (theme.equals("Orange")) {

            color = R.color.colorOperatorOrange;
        }

        return color;
    }

    //For Buttons Feedback
    public void playButtonFeedback() {

        //Vibrate
        if (prefs.getBoolean("button_vibrate", false)) {

            // Vibrates for 50 ms. API 26 and up uses VibrationEffect with the default amplitude,
            // and older releases use vibrate(long).
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                vibrator.vibrate(VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {

                vibrator.vibrate(50);
            }
        }

        //Sound
        if (prefs.getBoolean("button_sound", false)) {

            // Plays the standard key-click effect at volume 1.
            audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            volume = 1;
            audioManager.playSoundEffect(AudioManager.FX_KEY_CLICK, volume);
        }
    }

    public ArrayList<String> loadStringList(Context context, String key) {

        ArrayList<String> arrayList;
        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        // Defaults to null, and Gson's fromJson returns null for null input. A key that was never
        // saved therefore loads as null rather than an empty list.
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();
        arrayList = gson.fromJson(json, type);

        return arrayList;
    }

    public ArrayList<Map<String, Object>> loadMapList(Context context, String key) {

        ArrayList<Map<String, Object>> arrayList;
        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        // With Object values, Gson turns JSON numbers into Double, so a saved 5 comes back as 5.0.
        Type type = new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType();
        arrayList = gson.fromJson(json, type);

        return arrayList;
    }

    public ArrayList<HashMap<String, String>> loadHashMapList(Context context, String key) {

        ArrayList<HashMap<String, String>> hashMapList;
        SharedPreferences prefs = context.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        String json = prefs.getString(key, null);
        Type type = new TypeToken<ArrayList<HashMap<String, String>>>() {
        }.getType();
        hashMapList = gson.fromJson(json, type);

        return hashMapList;
    }
}
