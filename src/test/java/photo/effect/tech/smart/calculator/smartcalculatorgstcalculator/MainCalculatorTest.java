/*
 * Robolectric tests that drive the calculator's activities through their views and menus, then
 * check the input and result text views, the saved preferences, the clipboard and the intents
 * started. Every test builds a fresh MainActivity with open(), which stores it in the shared field
 * that press, menu, popupItem and the reading helpers all use, so open must run before any of
 * them. Each click helper idles the main looper after acting, so work the click posted has run
 * before the next key or assertion. Tests that change the default Locale restore it in a finally
 * block, so later tests see the device locale again.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.MainActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SettingsActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplashActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.StartActivity;

/**
 * The Robolectric runner runs each test on a simulated Android framework on the JVM, so
 * activities, dialogs and system services can be built and clicked without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MainCalculatorTest {
    /**
     * Set only by open(); a helper used before open() reads null here and fails.
     */
    private MainActivity main;

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the tasks already queued on the main looper, so listeners and handlers that a click
     * posted have finished before the code goes on.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * setup() takes the activity through create, start and resume, so its views and listeners
     * exist when this returns.
     */
    private MainActivity open(Intent intent) {
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        return main;
    }

    private MainActivity open() {
        return open(new Intent(app(), MainActivity.class));
    }

    /**
     * Returns null both when no dialog was ever made and when the latest one has been dismissed,
     * which lets tests assert with assertEquals(null, shownDialog()) that a key closed its dialog.
     */
    private static Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** Clicks the views by id, in the dialog on screen when it holds the id. */
    private void press(int... ids) {
        // The dialog on screen is searched first, so keys that live only in the scientific dialog
        // are found there while digits fall through to the activity. Idling after every id keeps
        // key order meaningful, because each key sees the input the previous one left.
        for (int id : ids) {
            Dialog d = shownDialog();
            View v = d != null ? d.findViewById(id) : null;
            (v != null ? v : main.findViewById(id)).performClick();
            idle();
        }
    }

    private String input() {
        return main.screenInput.getText().toString();
    }

    private String result() {
        return main.resultView.getText().toString();
    }

    /**
     * Reads only the first item of the primary clip; if nothing was copied the chain throws, so
     * the test fails at this call.
     */
    private static String clipboard() {
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String startedClass() {
        // Each call takes the next queued intent off the shadow's list, so one started activity
        // can be read only once; null means none is left.
        Intent next = shadowOf(main).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private String sharedText() {
        // The share actions are expected to wrap their intent in a chooser, so the text is read
        // from the inner intent held in EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    private void menu(int id) {
        // Delivers the item to the activity's options-item handling, as a tap on that entry in the
        // options menu would.
        shadowOf(main).clickMenuItem(id);
        idle();
    }

    private void popupItem(int id) {
        // Calls the click listener of the most recently shown popup with the item, so a row's more
        // button must have been clicked first to set up that popup.
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id));
        idle();
    }

    @Test
    public void launcherSplashHandsOnToStartWhichOpensMain() {
        // The package's launcher intent must resolve to the splash screen, which is the start of
        // the chain checked below.
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launch).setup();
        assertNotNull(SplashActivity.interstitialAd);
        // Moves the looper clock on by three seconds, running the splash screen's delayed hand-off
        // to StartActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.get().isFinishing());

        // StartActivity started with the splash screen's intent forwards to MainActivity at once
        // and finishes.
        StartActivity start = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        assertTrue(start.isFinishing());
    }

    @Test
    public void typedExpressionShowsItsResultAndEqualsSavesIt() {
        open();
        // The result updates while typing and treats the unclosed bracket as closed: 7+5x(2+1) =
        // 7+15 = 22.
        press(R.id.seven, R.id.add, R.id.five, R.id.mul, R.id.lBraket, R.id.two, R.id.add, R.id.one);
        assertEquals("7+5x(2+1", input());
        assertEquals("22", result());
        // Trace: 1.5^2 = 2.25, 2.25÷3 = 0.75, and subtracting "00" leaves 0.75.
        press(R.id.rBraket, R.id.clear, R.id.one, R.id.dot, R.id.five, R.id.pow, R.id.two, R.id.div,
                R.id.three, R.id.sub, R.id.double_zero);
        assertEquals("1.5^2÷3-00", input());
        assertEquals("0.75", result());

        // Equals moves the result into the input, empties the result view, shows the undo row,
        // hides the memory row and puts the record at the head of the saved history; only the
        // "expression=result:" start of that entry is checked.
        press(R.id.equals);
        assertEquals("0.75", input());
        assertEquals("", result());
        assertEquals(View.VISIBLE, main.findViewById(R.id.undo_expr_ly).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.mem_ly).getVisibility());
        assertTrue(main.preferences.loadStringList(main, "EXP_HISTORY").get(0).startsWith("1.5^2÷3-00=0.75:"));

        // one point per number, also when it comes as "0."
        press(R.id.clear, R.id.one, R.id.dot, R.id.two, R.id.dot, R.id.three, R.id.add, R.id.dot, R.id.dot, R.id.five);
        // "1.2" ignores the second point so the three is appended; after "+" a point gives "0."
        // and the repeated point is ignored, so the text reads "0.5".
        assertEquals("1.23+0.5", input());
    }

    @Test
    public void percentAddsOrTakesTheShareOfTheTotal() {
        open();
        // Trace: 200+10% adds ten percent of 200, giving 220. 100-10% gives 90, 1000+10% gives
        // 1100 shown grouped as "1,100", and 50x10% multiplies by 0.1, giving 5.
        press(R.id.two, R.id.zero, R.id.zero, R.id.add, R.id.one, R.id.zero, R.id.per);
        assertEquals("220", result());
        press(R.id.clear, R.id.one, R.id.zero, R.id.zero, R.id.sub, R.id.one, R.id.zero, R.id.per);
        assertEquals("90", result());
        press(R.id.clear, R.id.one, R.id.zero, R.id.zero, R.id.zero, R.id.add, R.id.one, R.id.zero, R.id.per);
        assertEquals("1,100", result());
        press(R.id.clear, R.id.five, R.id.zero, R.id.mul, R.id.one, R.id.zero, R.id.per);
        assertEquals("5", result());
    }

    @Test
    public void backspaceLongPressAndClearEmptyTheScreen() {
        open();
        press(R.id.one, R.id.two, R.id.add, R.id.three);
        assertEquals("15", result());
        // One backspace removes the trailing "3" of "12+3".
        press(R.id.back);
        assertEquals("12+", input());
        // the input now ends in an operator, so a point starts a new number
        press(R.id.dot);
        assertEquals("12+0.", input());
        // Five presses remove all five characters of "12+0.", and the result view empties along
        // with the input.
        press(R.id.back, R.id.back, R.id.back, R.id.back, R.id.back);
        assertEquals("", input());
        assertEquals("", result());

        press(R.id.four, R.id.five);
        // A long press on backspace clears the whole input, not just one character.
        main.findViewById(R.id.back).performLongClick();
        idle();
        assertEquals("", input());
        assertEquals("", result());

        press(R.id.six, R.id.mul, R.id.seven, R.id.clear);
        assertEquals("", input());
        assertEquals("", result());
    }

    /** On a phone-sized screen the input has the focus, and keys act at its cursor. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void keysActAtTheCursorOfTheFocusedInput() {
        // At this screen size the input holds focus, so text is inserted at its cursor rather than
        // appended. Trace: "12+3", backspace gives "12+", the point gives "12+0.", then "5" is
        // added and the second point is ignored.
        open();
        assertTrue(main.screenInput.hasFocus());
        press(R.id.one, R.id.two, R.id.add, R.id.three, R.id.back, R.id.dot);
        assertEquals("12+0.", input());
        press(R.id.five, R.id.dot);
        assertEquals("12+0.5", input());
    }

    @Test
    public void angleKeyTogglesRadiansAndDegrees() {
        open();
        // The options item opens the scientific dialog; pressing sin closes it, so the later
        // digits and bracket are found on the main screen.
        menu(R.id.MnuScientific);
        press(R.id.sin, R.id.three, R.id.zero, R.id.rBraket);
        assertEquals("sin(30)", input());
        TextView angle = main.findViewById(R.id.radDeg);
        assertEquals(View.VISIBLE, angle.getVisibility());
        assertEquals("RAD", angle.getText().toString());
        // In the default RAD mode sin of 30 radians is about -0.98803; the display drops the
        // trailing zero. Toggling to DEG gives sin 30° = 0.5 and saves the mode under the "ANGLE"
        // preference.
        assertEquals("-0.988", result());
        press(R.id.radDeg);
        assertEquals("DEG", angle.getText().toString());
        assertEquals("0.5", result());
        assertEquals("DEG", main.preferences.getSavedText(main, "ANGLE"));
    }

    @Test
    public void scientificKeysInsertTheirFunction() {
        open();
        // key, keys typed after it, expected result
        Object[][] cases = {
                {R.id.sqroot, new int[]{R.id.one, R.id.six}, "4"},
                {R.id.pi, new int[0], "3.1416"},
                {R.id.exp, new int[0], "2.7183"},
                {R.id.cbrt, new int[]{R.id.two, R.id.seven}, "3"},
                {R.id.log, new int[]{R.id.one, R.id.zero, R.id.zero}, "2"},
                {R.id.log2, new int[]{R.id.eight}, "3"},
                {R.id.ln, new int[]{R.id.one}, "0"},
                {R.id.mod, new int[]{R.id.sub, R.id.five}, "5"},
                {R.id.cos, new int[]{R.id.zero}, "1"},
                {R.id.tan, new int[]{R.id.zero}, "0"},
                {R.id.asin, new int[]{R.id.one}, "1.5708"},
                {R.id.acos, new int[]{R.id.one}, "0"},
                {R.id.atan, new int[]{R.id.one}, "0.7854"},
                {R.id.sinh, new int[]{R.id.one}, "1.1752"},
                {R.id.cosh, new int[]{R.id.zero}, "1"},
                {R.id.tanh, new int[]{R.id.one}, "0.7616"},
        };
        // The dialog is reopened for every case because pressing a function key closes it, which
        // the null check confirms. Results such as 3.1416 and 0.7854 come out rounded to four
        // decimals.
        for (Object[] c : cases) {
            press(R.id.clear);
            menu(R.id.MnuScientific);
            press((Integer) c[0]);
            assertEquals(null, shownDialog());
            press((int[]) c[1]);
            // The input text is passed as the assertion message, so a failure names the case it
            // came from.
            assertEquals(input(), c[2], result());
        }
        // operand first: factorial, square, cube, reciprocal
        int[][] after = {{R.id.five, R.id.fact}, {R.id.three, R.id.square}, {R.id.two, R.id.cube}, {R.id.four, R.id.inverse}};
        String[] expected = {"120", "9", "8", "0.25"};
        for (int n = 0; n < after.length; n++) {
            press(R.id.clear, after[n][0]);
            menu(R.id.MnuScientific);
            press(after[n][1]);
            assertEquals(input(), expected[n], result());
        }
        // the reciprocal takes only the trailing number, and with none the input stays
        press(R.id.clear, R.id.lBraket, R.id.five);
        menu(R.id.MnuScientific);
        press(R.id.inverse);
        assertEquals("((1/5)", input());
        // After "+" there is no trailing number, so the reciprocal key leaves "((1/5)+" as it was.
        press(R.id.add);
        menu(R.id.MnuScientific);
        press(R.id.inverse);
        assertEquals("((1/5)+", input());
        menu(R.id.MnuScientific);
        // The cancel button closes the scientific dialog and adds nothing to the input.
        press(R.id.btnCancl);
        assertEquals(null, shownDialog());
    }

    @Test
    public void hyperbolicFunctionsTakeNoAngleInDegreeMode() {
        open();
        // The mode is written straight to preferences before the keys are pressed, and the angle
        // label reads "DEG" afterwards.
        main.preferences.saveString(main, "ANGLE", "DEG");
        menu(R.id.MnuScientific);
        press(R.id.sinh, R.id.one, R.id.rBraket);
        assertEquals("DEG", ((TextView) main.findViewById(R.id.radDeg)).getText().toString());
        // sinh(1) = 1.1752 even in DEG mode, while sin of 90 in degrees gives 1, so only the
        // circular functions convert the angle.
        assertEquals("1.1752", result());
        press(R.id.clear);
        menu(R.id.MnuScientific);
        press(R.id.sin, R.id.nine, R.id.zero);
        assertEquals("1", result());
    }

    @Test
    public void memoryKeysAddSubtractRecallAndClear() {
        open();
        TextView label = main.findViewById(R.id.mshow);
        // Trace: M+ with 5 stores 5; M- with 2 leaves 3; recall inserts 3, and ".5" makes "3.5".
        // After MC the label is empty and recall inserts nothing.
        press(R.id.five, R.id.m_plus);
        assertEquals("M 5", label.getText().toString());
        press(R.id.clear, R.id.two, R.id.m_minus);
        assertEquals("M 3", label.getText().toString());
        press(R.id.clear, R.id.m_recall, R.id.dot, R.id.five);
        assertEquals("3.5", input());
        press(R.id.m_clear);
        assertEquals("", label.getText().toString());
        press(R.id.clear, R.id.m_recall);
        assertEquals("", input());
    }

    private ListView openHistory() {
        menu(R.id.mnuHistory);
        // Assumes the history item shows a dialog; if it shows none this throws before the list is
        // read.
        return shownDialog().findViewById(R.id.lv);
    }

    private void save(int... keys) {
        // Clearing first means each saved record holds only these keys.
        press(R.id.clear);
        press(keys);
        press(R.id.equals);
    }

    @Test
    public void historyDialogListsReopensAndItsMenuActs() {
        open();
        // a record saved on a French device lists like any other
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // A record saved under a French default locale must still list and parse like the one
            // saved under the device locale.
            save(R.id.two, R.id.add, R.id.three);
        } finally {
            Locale.setDefault(device);
        }
        save(R.id.four, R.id.mul, R.id.five);
        press(R.id.clear);
        ListView list = openHistory();
        // Two records are listed with the newest first. Clicking the older row, 2+3=5, puts its
        // result "5" into the input and closes the dialog.
        assertEquals(2, list.getAdapter().getCount());
        View newest = list.getAdapter().getView(0, null, list);
        assertEquals("4x5", ((TextView) newest.findViewById(R.id.expression)).getText().toString());
        assertEquals("20", ((TextView) newest.findViewById(R.id.result)).getText().toString());
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        idle();
        assertEquals("5", input());
        assertEquals(null, shownDialog());

        list = openHistory();
        Dialog history = shownDialog();
        newest = list.getAdapter().getView(0, null, list);
        // The row's more button opens the popup menu whose items act on that row's record.
        newest.findViewById(R.id.more).performClick();
        popupItem(R.id.mnuCopyHisRecord);
        assertEquals("4x5=20", clipboard());
        popupItem(R.id.mnuShareHisRecord);
        assertTrue(sharedText().endsWith("\n4x5=20"));
        popupItem(R.id.mnuHisNote);
        AlertDialog note = (AlertDialog) shownDialog();
        ((EditText) note.findViewById(R.id.editNote)).setText("rent");
        // Saving the note shows it on the row and stores it in preferences keyed by the whole
        // history entry string.
        note.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("rent", ((TextView) newest.findViewById(R.id.shortNote)).getText().toString());
        String entry = main.historyItems.get(0);
        assertEquals("rent", main.preferences.getSavedString(main, entry));
        popupItem(R.id.mnuInsertExpression);
        Intent insert = shadowOf(main).getNextStartedActivity();
        assertEquals("4x5=20", insert.getStringExtra("EXPRESSION"));
        // Inserting starts MainActivity with "4x5=20" as EXPRESSION; the new activity splits that
        // text at "=" into input and result.
        MainActivity inserted = Robolectric.buildActivity(MainActivity.class, insert).setup().get();
        assertEquals("4x5", inserted.screenInput.getText().toString());
        assertEquals("20", inserted.resultView.getText().toString());

        newest.findViewById(R.id.more).performClick();
        // Deleting removes the row, blanks its note preference and drops the entry from the stored
        // list.
        popupItem(R.id.mnuDeleteHisRecord);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("", main.preferences.getSavedString(main, entry));
        assertEquals(1, main.preferences.loadStringList(main, "EXP_HISTORY").size());

        // The clear-history button asks for confirmation first; accepting empties the list, and
        // the stored list then loads as null.
        history.findViewById(R.id.btnDelHis).performClick();
        idle();
        ((AlertDialog) shownDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getCount());
        assertEquals(null, main.preferences.loadStringList(main, "EXP_HISTORY"));
    }

    @Test
    public void historyRowMenuAfterADeleteActsOnTheRecordShown() {
        open();
        // Three records are listed newest first, so row 0 shows 3+3 until it is deleted.
        save(R.id.one, R.id.add, R.id.one);
        save(R.id.two, R.id.add, R.id.two);
        save(R.id.three, R.id.add, R.id.three);
        ListView list = openHistory();
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.more).performClick();
        popupItem(R.id.mnuDeleteHisRecord);
        // the list hands the same row back for position 0, now showing 2+2
        row = list.getAdapter().getView(0, row, list);
        assertEquals("2+2", ((TextView) row.findViewById(R.id.expression)).getText().toString());
        // The reused row's popup must act on 2+2, the record it now shows, not the deleted 3+3.
        row.findViewById(R.id.more).performClick();
        popupItem(R.id.mnuCopyHisRecord);
        assertEquals("2+2=4", clipboard());
    }

    @Test
    public void openingBracketFirstAfterAPassedExpression() {
        // The passed expression "2+3=5" loads "2+3" into the input, and an opening bracket typed
        // right after it is preceded by "x".
        open(new Intent(app(), MainActivity.class).putExtra("EXPRESSION", "2+3=5"));
        press(R.id.lBraket);
        assertEquals("2+3x(", input());
    }

    @Test
    public void undoRowCopiesSharesSpellsAndRestores() {
        open();
        press(R.id.one, R.id.two, R.id.mul, R.id.three);
        // Tapping the result view shows an AlertDialog with a message before anything is saved.
        press(R.id.result);
        assertTrue(((AlertDialog) shownDialog()).findViewById(android.R.id.message) != null);
        shownDialog().dismiss();
        press(R.id.equals);
        press(R.id.copy_expr);
        assertEquals("12x3=36", clipboard());
        press(R.id.share_expr);
        assertTrue(sharedText().endsWith("\n12x3=36"));
        // The spelled-out result is compared in lower case, so only the wording "thirty six" has
        // to match.
        press(R.id.word_expr);
        TextView words = shownDialog().findViewById(android.R.id.message);
        assertTrue(words.getText().toString(), words.getText().toString().toLowerCase().contains("thirty six"));
        shownDialog().dismiss();
        // Undo puts back both the expression and its result and hides the undo row again.
        press(R.id.undo_expr);
        assertEquals("12x3", input());
        assertEquals("36", result());
        assertEquals(View.GONE, main.findViewById(R.id.undo_expr_ly).getVisibility());
    }

    @Test
    public void drawerItemsAndHeaderOpenTheirScreens() {
        open();
        androidx.drawerlayout.widget.DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        drawer.openDrawer(android.view.Gravity.START);
        // A drawer item closes the drawer and starts its screen; only the end of the class name is
        // checked.
        main.findViewById(R.id.nav_gst).performClick();
        idle();
        assertFalse(drawer.isDrawerOpen(android.view.Gravity.START));
        assertTrue(startedClass().endsWith(".GSTActivity"));
        main.findViewById(R.id.nav_unit_converter).performClick();
        idle();
        assertTrue(startedClass().endsWith(".ConverterHomeActivity"));
        press(R.id.settings);
        assertEquals(SettingsActivity.class.getName(), startedClass());
        // The app share text has to contain "details?id=" followed by this package's name.
        press(R.id.app_share);
        assertTrue(sharedText().contains("details?id=" + main.getPackageName()));
    }

    @Test
    public void settingsChoicesShowOnTheSettingsAndMainScreens() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        String[] keys = {"theme", "tax_calculator", "number_formats", "decimal_places", "memory_buttons", "button_vibrate", "button_sound"};
        // The settings screen holds exactly these seven preferences.
        assertEquals(keys.length, settings.getPreferenceScreen().getPreferenceCount());
        for (String key : keys) assertNotNull(key, settings.findPreference(key));
        ListPreference theme = (ListPreference) settings.findPreference("theme");
        theme.setValue("Blue");
        // A list preference's summary follows its chosen value.
        assertEquals("Blue", theme.getSummary().toString());
        ((ListPreference) settings.findPreference("tax_calculator")).setValue("VAT");
        ((ListPreference) settings.findPreference("decimal_places")).setValue("2");
        ((ListPreference) settings.findPreference("number_formats")).setValue("1,234,567.00");
        ((android.preference.CheckBoxPreference) settings.findPreference("memory_buttons")).setChecked(false);
        ((android.preference.CheckBoxPreference) settings.findPreference("button_vibrate")).setChecked(true);
        // The choices are written to the default shared preferences, which MainActivity reads when
        // it is opened below.
        assertEquals("2", PreferenceManager.getDefaultSharedPreferences(app()).getString("decimal_places", null));

        open();
        int blue = main.getResources().getColor(R.color.colorOperatorBlue);
        // The blue theme colours the drawer header, and the VAT choice renames the GST drawer
        // item.
        assertEquals(blue, ((ColorDrawable) main.findViewById(R.id.drawer_header).getBackground()).getColor());
        assertEquals("VAT Calculator", ((TextView) main.findViewById(R.id.nav_gst)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.mem_ly).getVisibility());
        press(R.id.one, R.id.div, R.id.three);
        // With two decimal places, 1÷3 shows "0.33"; key vibration is on, and a key press vibrates
        // for 50 ms.
        assertEquals("0.33", result());
        assertEquals(50, shadowOf((Vibrator) main.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        // the chosen format wins over the device's own grouping
        Locale device = Locale.getDefault();
        // A German default locale would group digits with dots, but the "1,234,567.00" format is
        // used instead.
        Locale.setDefault(Locale.GERMANY);
        try {
            press(R.id.clear, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven);
        } finally {
            Locale.setDefault(device);
        }
        assertEquals("1,234,567", result());
        // The options menu is inflated into a throwaway popup's menu so its prepared titles can be
        // checked without showing it; the tax choice makes the GST item read "VAT".
        Menu menu = new PopupMenu(main, null).getMenu();
        main.onCreateOptionsMenu(menu);
        main.onPrepareOptionsMenu(menu);
        assertEquals("VAT", menu.findItem(R.id.mnuGST).getTitle().toString());
    }
}
