/*
 * Robolectric tests that build each calculator activity and drive it the way a user would:
 * pressing on-screen keys, typing into fields, switching tabs, picking dates, choosing menu items
 * and confirming dialogs. After each action they check the shown text, toasts, clipboard contents
 * or shared text. The field act holds the current activity. open replaces it, and next() follows
 * the intent the activity started, so later assertions read the result screen. Every interaction
 * helper idles the main looper afterwards, so posted work and dialogs settle before any view is
 * read.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.time.LocalDate;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.BMIActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DateCalculatorActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.EquationActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.PercentageActivity;

/** Equation, date, percentage and BMI screens, driven through their activities, tabs and keys. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    /**
     * Current activity under test; views, menu clicks and started intents are all read from it.
     */
    private Activity act;

    /**
     * setup() takes the activity through create, start and resume; idling then runs anything it
     * posted. The intent's extras (AG, HT, WT in the BMI tests) reach the activity this way.
     */
    private void open(Class<? extends Activity> c, Intent i) {
        act = Robolectric.buildActivity(c, i).setup().get();
        idle();
    }

    /**
     * Plain intent with no extras, aimed at the class itself.
     */
    private void open(Class<? extends Activity> c) {
        open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /**
     * Runs every task queued on Robolectric's paused main looper, so listeners, posted updates and
     * dialog shows complete.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns null as soon as a view is not shown, so hidden subtrees such
     * as inactive tabs are skipped even when they hold a view with the same id.
     */
    private static View shown(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    /**
     * The latest dialog, if still showing, is searched first, so a matching id there wins over the
     * activity window. A miss fails with the resource entry name rather than a bare id.
     */
    private View v(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        View f = d != null && d.isShowing() ? shown(d.getWindow().getDecorView(), id) : null;
        if (f == null) f = shown(act.getWindow().getDecorView(), id);
        assertNotNull("no view " + act.getResources().getResourceEntryName(id), f);
        return f;
    }

    /**
     * Clicks run in order with the looper idled between them, so each keypad press is applied
     * before the next one; the tests enter numbers this way.
     */
    private void click(int... ids) {
        for (int id : ids) {
            v(id).performClick();
            idle();
        }
    }

    /**
     * The tests rely on this focus: after type(field, "") the following keypad clicks edit that
     * same field.
     */
    private void type(int id, String text) {
        EditText f = (EditText) v(id);
        f.requestFocus();
        f.setText(text);
        idle();
    }

    private String text(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    /**
     * The latest dialog must be an AlertDialog, or the cast throws.
     */
    private static void yes() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private void menu(int id) {
        shadowOf(act).clickMenuItem(id);
        idle();
    }

    /**
     * n is the zero-based child of the tab bar, so tab(1) selects the second tab.
     */
    private void tab(int n) {
        ViewGroup bar = (ViewGroup) act.findViewById(R.id.tabLayout);
        bar.getChildAt(n).performClick();
        idle();
    }

    /**
     * m is a calendar month from 1 to 12, while DatePickerDialog takes 0 to 11, hence m - 1;
     * pick(f, 2024, 2, 20) sets 20 February. Clicking the field must open a DatePickerDialog, and
     * the positive button delivers the date.
     */
    private void pick(int field, int y, int m, int d) {
        click(field);
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        p.updateDate(y, m - 1, d);
        p.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * Each call consumes one started intent. Reopening with that same intent keeps its extras. The
     * assertion fails if nothing was started.
     */
    private void next() {
        Intent i = shadowOf(act).getNextStartedActivity();
        assertNotNull("nothing started", i);
        try {
            open(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Expects the next started intent to be a chooser whose EXTRA_INTENT holds the share intent,
     * and returns that intent's EXTRA_TEXT; it consumes the intent.
     */
    private String shared() {
        Intent i = shadowOf(act).getNextStartedActivity();
        return ((Intent) i.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * Reads the first item of the primary clip, so something must have been copied first.
     */
    private String clip() {
        ClipboardManager c = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        return c.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /**
     * Most recent toast shown in the test, whichever action raised it.
     */
    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    // ---- Equation screen ----

    @Test
    public void oneUnknownFromKeypadTakesExpressions() {
        open(EquationActivity.class);
        // Keys give "2" in a; btnRight moves to b, which gets "10+45", and back drops the last
        // character, leaving "10+4". Solving evaluates b to 14, so 2x = 14 and x = 7.
        click(R.id.two, R.id.btnRight, R.id.one, R.id.zero, R.id.add, R.id.four, R.id.five, R.id.back);
        assertEquals("10+4", text(R.id.one_var_b));
        type(R.id.one_var_a, "2");
        click(R.id.back);
        assertEquals("2", text(R.id.one_var_a));
        click(R.id.solve);
        next();
        assertEquals("2x = 14", text(R.id.eq1));
        assertEquals("x = 7", text(R.id.xy));
        assertEquals("x = 7.0", text(R.id.xy_dec));
        open(EquationActivity.class);
        type(R.id.one_var_a, "2");
        // Ten billion exceeds the int range; the expected x = 5000000000 shows the value is kept
        // and printed without an exponent.
        type(R.id.one_var_b, "10000000000");
        click(R.id.solve);
        next();
        assertEquals("2x = 10000000000", text(R.id.eq1));
        assertEquals("x = 5000000000", text(R.id.xy));
    }

    @Test
    public void twoUnknownsSolved() {
        open(EquationActivity.class);
        click(R.id.two_var_rd);
        assertTrue(v(R.id.two_var_eq2_ly).isShown());
        type(R.id.two_var_a1, "1");
        // btnRight moves focus from a1 to b1, and btnLeft moves it back.
        click(R.id.btnRight);
        assertTrue(v(R.id.two_var_b1).hasFocus());
        click(R.id.btnLeft);
        assertTrue(v(R.id.two_var_a1).hasFocus());
        type(R.id.two_var_b1, "1");
        type(R.id.two_var_c1, "3");
        type(R.id.two_var_a2, "1");
        type(R.id.two_var_b2, "-1");
        type(R.id.two_var_c2, "1");
        click(R.id.solve);
        next();
        assertEquals("1x +1y = 3", text(R.id.eq1));
        assertEquals("1x -1y = 1", text(R.id.eq2));
        assertEquals("The equation has unique solution", text(R.id.eq_msg));
        // x + y = 3 and x - y = 1 give x = 2, y = 1.
        assertEquals("[x, y]  = [2, 1]", text(R.id.xy));
        int[] ids = {R.id.two_var_a1, R.id.two_var_b1, R.id.two_var_c1, R.id.two_var_a2, R.id.two_var_b2, R.id.two_var_c2};
        // Each row holds six coefficients, the expected solution word and the expected
        // second-equation line. In row one the second equation is twice the first, so the
        // determinant 1·2 − 1·2 = 0 and there are infinitely many solutions. In row two y = 2
        // clashes with 2y = 3. In row three "5-2" is shown as 3 and the determinant 1·3 − 1·2 = 1
        // is non-zero.
        String[][] cases = {{"1", "1", "1", "2", "2", "2", "infinite", "2x + 2y = 2"},
                {"0", "1", "2", "0", "2", "3", "no", "0x + 2y = 3"}, {"1", "1", "1", "2", "5-2", "2", "unique", "2x + 3y = 2"}};
        for (String[] c : cases) {
            open(EquationActivity.class);
            click(R.id.two_var_rd);
            for (int i = 0; i < ids.length; i++) type(ids[i], c[i]);
            click(R.id.solve);
            next();
            assertEquals("The equation has " + c[6] + " solution", text(R.id.eq_msg));
            assertEquals(c[7], text(R.id.eq2));
        }
    }

    @Test
    public void threeUnknownsSolvedAndEmptyFieldDoesNotCrash() {
        open(EquationActivity.class);
        click(R.id.three_var_rd);
        int[] ids = {R.id.three_var_a1, R.id.three_var_b1, R.id.three_var_c1, R.id.three_var_d1,
                R.id.three_var_a2, R.id.three_var_b2, R.id.three_var_c2, R.id.three_var_d2,
                R.id.three_var_a3, R.id.three_var_b3, R.id.three_var_c3, R.id.three_var_d3};
        // The final d3 value is empty, so solving is refused with a toast and no result screen
        // starts.
        String[] vals = {"1", "1", "1", "6", "2", "-1", "1", "3", "1", "2", "-1", ""};
        for (int i = 0; i < ids.length; i++) type(ids[i], vals[i]);
        click(R.id.solve);
        assertEquals(null, shadowOf(act).getNextStartedActivity());
        assertEquals("Please enter valid values", toast());
        type(R.id.three_var_d3, "2");
        click(R.id.solve);
        next();
        assertEquals("2x -1y +1z  = 3", text(R.id.eq2));
        // Check: 1+2+3 = 6, 2−2+3 = 3, 1+4−3 = 2.
        assertEquals("[x, y, z]  = [1, 2, 3]", text(R.id.xy));
    }

    @Test
    public void oneUnknownNeedsCoefficient() {
        open(EquationActivity.class);
        type(R.id.one_var_b, "3");
        click(R.id.solve);
        assertEquals("Coefficient of x required", toast());
    }

    @Test
    public void quadraticRealComplexAndZeroA() {
        open(EquationActivity.class);
        tab(1);
        type(R.id.coeff_b, "");
        // With b cleared, keys give "-3", then btnRight moves to c for "2". For x² − 3x + 2 the
        // discriminant is 9 − 8 = 1, so the roots are (3 ± 1)/2 = 2 and 1.
        click(R.id.sub, R.id.three, R.id.btnRight, R.id.two);
        assertEquals("2", text(R.id.coeff_c));
        click(R.id.solve);
        next();
        assertEquals("x²-3x+2 = 0", text(R.id.eq1));
        assertEquals("x1 = 2.0", text(R.id.xy));
        assertEquals("x2 = 1.0", text(R.id.xy_dec));
        open(EquationActivity.class);
        tab(1);
        type(R.id.coeff_a, "0");
        type(R.id.coeff_b, "1");
        // A zero a is reported before the empty-b check that follows.
        click(R.id.solve);
        assertEquals("value of a can't be zero", toast());
        type(R.id.coeff_b, "");
        click(R.id.solve);
        assertEquals("Please enter valid values", toast());
        type(R.id.coeff_a, "1");
        type(R.id.coeff_b, "2");
        type(R.id.coeff_c, "5");
        click(R.id.solve);
        next();
        // For 1, 2, 5 the discriminant is 4 − 20 = −16, and √16 = 4, so the roots are −1 ± 2i.
        assertEquals("x1 = -1.0 + 2.0i", text(R.id.xy));
        assertEquals("x2 = -1.0 - 2.0i", text(R.id.xy_dec));
    }

    // ---- Date screen ----

    @Test
    public void ageFromDateOfBirth() {
        open(DateCalculatorActivity.class);
        LocalDate now = LocalDate.now();
        // Choosing the 1st of this month ten years ago gives 10 years, 0 months and today's day
        // minus one; on the 15th that is 14 days.
        pick(R.id.dob, now.getYear() - 10, now.getMonthValue(), 1);
        assertEquals("10", text(R.id.age_years));
        assertEquals("0", text(R.id.age_months));
        assertEquals(String.valueOf(now.getDayOfMonth() - 1), text(R.id.age_days));
        assertEquals("10", text(R.id.noOfYears));
        // The first of January next year is in the future, so it is rejected and the age is
        // cleared.
        pick(R.id.dob, now.getYear() + 1, 1, 1);
        assertEquals("Please enter valid date of birth", toast());
        assertEquals("", text(R.id.age_years));
    }

    @Test
    public void dateDifferenceWithTotals() {
        open(DateCalculatorActivity.class);
        tab(1);
        pick(R.id.date_from, 2024, 2, 20);
        // 2024 is a leap year: 20 to 29 February is 9 days, plus 5 in March makes 14, which is 2
        // weeks or 336 hours.
        pick(R.id.date_to, 2024, 3, 5);
        assertEquals("14 days ", text(R.id.result));
        assertEquals("14", text(R.id.noOfdays));
        assertEquals("2", text(R.id.noOfweeks));
        assertEquals("336", text(R.id.noOfHours));
        pick(R.id.date_from, 2024, 5, 20);
        // 20 May to 5 June: 11 days left in May plus 5 is 16, shown as days alone.
        pick(R.id.date_to, 2024, 6, 5);
        assertEquals("16 days ", text(R.id.result));
        pick(R.id.date_from, 2023, 5, 4);
        assertEquals("1 year 1 month 1 day ", text(R.id.result));
        // A start after the end date gives a toast and a result of "0".
        pick(R.id.date_from, 2024, 6, 6);
        assertEquals("Date from is greater than date to", toast());
        assertEquals("0", text(R.id.result));
    }

    @Test
    public void addAndSubtractWithAndWithoutTime() {
        open(DateCalculatorActivity.class);
        tab(2);
        pick(R.id.initial_date, 2024, 1, 31);
        click(R.id.timeCheck);
        type(R.id.add_days, "1");
        type(R.id.add_months, "1");
        // 31 Jan 2024 plus one month and one day is 1 Mar 2024 whichever is applied first, since
        // February 2024 ends on the 29th.
        click(R.id.add_to_date);
        assertEquals("01 Mar 2024", text(R.id.final_date));
        assertEquals("The day is Friday", text(R.id.final_day));
        // Minus one month and one day gives 30 Dec 2023 in either order.
        click(R.id.subtract_from_date);
        assertEquals("30 Dec 2023", text(R.id.final_date));
        assertEquals("The day is Saturday", text(R.id.final_day));
        // After the first timeCheck click the results are date-only; this second click adds an
        // hh:mm AM/PM time.
        click(R.id.timeCheck);
        assertTrue(text(R.id.final_date), text(R.id.final_date).matches("30 Dec 2023 \\d\\d:\\d\\d [AP]M"));
    }

    // ---- Percentage screen ----

    @Test
    public void percentOfIncreaseDecreaseCopyShare() {
        open(PercentageActivity.class);
        type(R.id.number_et, "");
        // Keys give "200"; btnDown moves to the percent field, and "15." loses its dot to back,
        // leaving 15.
        click(R.id.two, R.id.zero, R.id.zero, R.id.btnDown, R.id.one, R.id.five, R.id.dot, R.id.back);
        assertEquals("15", text(R.id.percent_value_et));
        click(R.id.simple_percent_btn);
        // 15% of 200 is 30; the increase gives 230 and the decrease 170, a difference of −30.
        assertEquals("15% of 200 is 30", text(R.id.percent_result_tv));
        click(R.id.percent_increase_btn);
        assertEquals("15% increase in 200 = 230", text(R.id.percent_result_tv));
        assertEquals("Difference = 30", text(R.id.additional_txt));
        click(R.id.percent_decrease_btn, R.id.copy_result);
        assertEquals("15% decrease in 200 = 170\nDifference = -30", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("15% decrease in 200 = 170\nDifference = -30"));
        // After clearAll, sharing is refused with a toast.
        click(R.id.clearAll, R.id.share_result);
        assertEquals("Please enter number & percent value", toast());
    }

    @Test
    public void percentChangeWhatPercentFraction() {
        open(PercentageActivity.class);
        tab(1);
        assertEquals("Percentage Change = 50%", text(R.id.percent_result_tv));
        type(R.id.from_value, "");
        click(R.id.four, R.id.zero);
        assertEquals("Percentage Change = 87.5%", text(R.id.percent_result_tv));
        click(R.id.what_per);
        // 5/7 is 71.428…, shown rounded to two decimals.
        assertEquals("5 is 71.43% of 7", text(R.id.what_percent_result_tv));
        click(R.id.fraction_rd);
        assertEquals("is same as 25%", text(R.id.fraction_result_tv));
        // Going from 25% to 75% when the numerator becomes 3 means the denominator is 4.
        type(R.id.numerator, "3");
        click(R.id.copy_result);
        assertEquals("is same as 75%", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("is same as 75%"));
    }

    @Test
    public void markupMarginProfitCopyShare() {
        open(PercentageActivity.class);
        tab(2);
        type(R.id.cost_of_goods, "");
        // Cost 80, then btnDown to revenue 100: profit 20, markup 20/80 = 25% and margin 20/100 =
        // 20%.
        click(R.id.eight, R.id.zero, R.id.btnDown, R.id.one, R.id.zero, R.id.zero);
        assertEquals("25%", text(R.id.markup_percent));
        assertEquals("20%", text(R.id.margin_percent));
        assertEquals("20", text(R.id.profit));
        click(R.id.copy_result);
        assertEquals("Cost: 80\nMarkup %: 25%\nMargin %: 20%\nRevenue: 100\nProfit: 20", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("Profit: 20"));
        click(R.id.clearAll, R.id.copy_result);
        assertEquals("Cost is empty", toast());
    }

    // ---- BMI screens ----

    @Test
    public void bmiFromKeypadWithBandPrimeBmrAndWater() {
        open(BMIActivity.class);
        // key_next advances from age 30 to height 175 and then weight 70. BMI is 70/1.75² =
        // 22.857, shown as 22.86, and 22.86/25 = 0.91. BMR is 10·70 + 6.25·175 − 5·30 + 5 =
        // 1648.75, shown as 1649.
        click(R.id.three, R.id.zero, R.id.key_next, R.id.one, R.id.seven, R.id.five, R.id.key_next, R.id.seven, R.id.zero);
        assertEquals("22.86", text(R.id.bmi));
        assertEquals("Healthy", text(R.id.bmiTxt));
        assertEquals("0.91", text(R.id.bmiPrime));
        assertEquals("1649", text(R.id.bmr));
        assertEquals("3 Ltr", text(R.id.waterIntake));
        ((Spinner) v(R.id.gender)).setSelection(1);
        idle();
        // With the same terms but −161 instead of +5, BMR is 1482.75, shown as 1483.
        assertEquals("1483", text(R.id.bmr));
        click(R.id.bmiInfo);
        TextView msg = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(act.getString(R.string.bmi_info), msg.getText().toString());
    }

    @Test
    public void birthdaySavedListedSharedAndRemoved() {
        open(DateCalculatorActivity.class);
        // A future birth date cannot be saved.
        pick(R.id.dob, 2999, 1, 1);
        menu(R.id.mnu_save_item);
        assertEquals("Please enter required details", toast());
        pick(R.id.dob, 2000, 3, 15);
        for (String name : new String[]{"Ann", "Bob"}) {
            menu(R.id.mnu_save_item);
            // v() finds editNote inside the save dialog, because the showing dialog is searched
            // first.
            type(R.id.editNote, name);
            yes();
            assertEquals("Birthday saved successfully!", toast());
        }
        menu(R.id.mnu_list_items);
        ListView list = (ListView) v(R.id.lv);
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        // Ann, saved first, is expected at position 1.
        assertEquals("Ann", ((TextView) row.findViewById(R.id.person_name)).getText().toString());
        assertEquals("15 Mar 2000", ((TextView) row.findViewById(R.id.birthday)).getText().toString());
        row.findViewById(R.id.wish_him).performClick();
        assertTrue(shared().contains("Hey Ann"));
        row.findViewById(R.id.remove).performClick();
        assertEquals(1, list.getAdapter().getCount());
        // The delete-all confirmation then empties the list that is still showing.
        click(R.id.btnDelHis);
        yes();
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void bmiDetailsBandIdealWeightCaloriesAndHistory() {
        open(BMIActivity.class);
        click(R.id.btnDetailsBMI);
        assertEquals("Enter height & weight", toast());
        type(R.id.age, "30");
        type(R.id.height, "170");
        type(R.id.weight, "65");
        click(R.id.btnDetailsBMI);
        next();
        // 65/1.7² = 65/2.89 = 22.49. BMR is 650 + 1062.5 − 150 + 5 = 1567.5, shown as 1568. TDEE
        // is 1567.5 × 1.2 = 1881, shown as 1882.
        assertEquals("22.49 kg/m\u00b2", text(R.id.bmi));
        assertEquals(act.getColor(R.color.colorGreen),
                ((android.graphics.drawable.ColorDrawable) v(R.id.upTo25).getBackground()).getColor());
        assertEquals("Ideal weight: 54.8kg~71.6kg", text(R.id.idealWeight));
        assertEquals("1568", text(R.id.bmr));
        assertEquals("1882 Calories/day", text(R.id.TDEE));
        ((Spinner) v(R.id.activityLevel)).setSelection(2);
        idle();
        // 1567.5 × 1.55 ≈ 2429.6, shown as 2430.
        assertEquals("2430 Calories/day", text(R.id.TDEE));
        // Age, height and weight come in as AG, HT and WT extras instead of being typed.
        open(BMIActivity.class, new Intent(act, BMIActivity.class).putExtra("AG", "30").putExtra("HT", "170").putExtra("WT", "65"));
        click(R.id.saveBmi);
        next();
        ListView list = (ListView) v(R.id.bmiListView);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("22.49", ((TextView) row.findViewById(R.id.bmiScore)).getText().toString());
        // a weight change saved with a decimal comma still gets its row
        Locale device = Locale.getDefault();
        // The German locale uses a decimal comma. The finally block restores the device locale so
        // other tests are not affected.
        Locale.setDefault(Locale.GERMANY);
        try {
            open(BMIActivity.class, new Intent(act, BMIActivity.class).putExtra("AG", "30").putExtra("HT", "170").putExtra("WT", "66.5"));
            click(R.id.saveBmi);
        } finally {
            Locale.setDefault(device);
        }
        next();
        list = (ListView) v(R.id.bmiListView);
        assertEquals("66.5", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.bmiWeight)).getText().toString());
        // Clearing history also empties the list being shown.
        click(R.id.bmiHistoryDel);
        yes();
        assertEquals("All BMI history cleared", toast());
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void bmiHistoryMenuAndHealthDialog() {
        open(BMIActivity.class);
        menu(R.id.mnu_heath_info);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        // infoCancel is found inside the health dialog and closes it.
        click(R.id.infoCancel);
        assertTrue(!d.isShowing());
        menu(R.id.mnu_bmi_history);
        next();
        // The history screen hides the bmiTxtLy block and shows the list.
        assertEquals(View.GONE, act.findViewById(R.id.bmiTxtLy).getVisibility());
        assertTrue(v(R.id.bmiListView).isShown());
    }
}
