/*
 * Drives the loan and interest screens under Robolectric. Each test opens LoanActivity or
 * InterestActivity by class name and clicks a tab. It then enters values with the on-screen keypad
 * or by setting a field's text, and checks the formatted results, clipboard text, share intents,
 * toasts and dialogs. The field act holds the activity in use and every helper looks views up in
 * it; tests replace it when they move to LoanDetailsActivity. Pager pages reuse ids such as
 * total_interest, so v() prefers the view on the page being shown. btnDown and btnUp move focus
 * between fields, so keys() fills them one after another.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Loan, loan details and interest screens, driven through their real activities and tabs. */
@RunWith(RobolectricTestRunner.class)
public class FinanceTest {
    /**
     * Package prefix for the activity names given to build() and for comparing the class names of
     * started intents.
     */
    private static final String ACT = "photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.";
    /**
     * Entry i is the view id name of digit key i; keys() looks ids up by these names.
     */
    private static final String[] KEYS = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine"};
    /**
     * The activity the helpers act on. It is replaced by open() and by tests that move to the
     * details screen.
     */
    private Activity act;

    // ---- helpers ----

    @SuppressWarnings("unchecked")
    private Activity build(String name, Intent intent) throws Exception {
        // The named class is cast to an Activity class without a check.
        Class<Activity> c = (Class<Activity>) Class.forName(ACT + name);
        // A null intent becomes an empty Intent, so every screen is built with one.
        return Robolectric.buildActivity(c, intent == null ? new Intent() : intent).setup().get();
    }

    private void open(String name, int tab) throws Exception {
        act = build(name, null);
        ((ViewGroup) act.findViewById(R.id.tabLayout)).getChildAt(tab).performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shown(View v, int id) {
        // Depth-first search in which a hidden view and everything below it are skipped, so only a
        // view visible on screen is returned.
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

    /** The view with that id on the shown tab (hidden result rows included). */
    private View v(int id) {
        // First choice: a visible view with the id anywhere in the window.
        View f = shown(act.getWindow().getDecorView(), id);
        if (f != null) return f;
        View pager = act.findViewById(R.id.viewPager);
        // Next, the view inside a visible pager page, even if the view itself is hidden, as GONE
        // result rows are. Without a pager, the children of the decor view are searched.
        ViewGroup g = (ViewGroup) (pager != null ? pager : act.getWindow().getDecorView());
        for (int i = 0; i < g.getChildCount(); i++) {
            if (g.getChildAt(i).isShown() && g.getChildAt(i).findViewById(id) != null) return g.getChildAt(i).findViewById(id);
        }
        // Last, the first match in the activity, shown or not.
        return act.findViewById(id);
    }

    private String t(int id) {
        return ((TextView) v(id)).getText().toString();
    }

    private void click(int... ids) {
        for (int id : ids) {
            v(id).performClick();
            idle();
        }
    }

    /** Presses the keypad keys for the digits and points of s. */
    private void keys(String s) {
        for (char ch : s.toCharArray()) {
            // '.' maps to the dot key and a digit to the id named in KEYS; any other character
            // indexes outside KEYS.
            int id = ch == '.' ? R.id.dot : act.getResources().getIdentifier(KEYS[ch - '0'], "id", act.getPackageName());
            click(id);
        }
    }

    private void type(int id, String text) {
        EditText e = (EditText) v(id);
        // Focus moves here first, as a tap on the field would, before the text is replaced.
        e.requestFocus();
        e.setText(text);
        idle();
    }

    private void select(int spinner, int pos) {
        ((Spinner) v(spinner)).setSelection(pos);
        idle();
    }

    private static String clip() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the current clip, so something must have been copied already.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private String shared() {
        // Share starts a chooser, and its EXTRA_INTENT carries the send intent with the text.
        Intent chooser = shadowOf(act).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The "N in words" dialog's message. */
    private static String words() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the dialog's standard message view.
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Enters loan 10,000, rate 12 % and period 1, each in the next field after btnDown.
     */
    private void fillEmi() {
        keys("10000");
        click(R.id.btnDown);
        keys("12");
        click(R.id.btnDown);
        keys("1");
    }

    // ---- EMI ----

    @Test
    public void emiFromKeypadInYearsAndMonths() throws Exception {
        open("LoanActivity", 0);
        fillEmi();
        // EMI at 1 % a month for 12 months: 10,000 × 0.01 × 1.01^12 / (1.01^12 − 1) = 888.49.
        // Total pay is 12 × 888.49 = 10,661.85, which leaves 661.85 of interest.
        assertEquals("888.49", t(R.id.monthly_pay));
        assertEquals("661.85", t(R.id.total_interest));
        assertEquals("10,661.85", t(R.id.total_pay));
        select(R.id.period_option, 1);
        // Option 1 reads the period as months: one month at 1 % gives 10,000 × 1.01 = 10,100.
        assertEquals("10,100", t(R.id.monthly_pay));
        // btnUp returns to the rate field, and back deletes its last digit, leaving 1 %: 10,000 ×
        // (1 + 0.01/12) = 10,008.33.
        click(R.id.btnUp, R.id.back);
        assertEquals("1", t(R.id.rate_of_interest));
        assertEquals("10,008.33", t(R.id.monthly_pay));
        click(R.id.back);
        keys("0");
        // A zero rate gives the loan divided by the months: 10,000 / 1.
        assertEquals("10,000", t(R.id.monthly_pay));
        type(R.id.period, "0");
        // A period of 0 leaves the EMI empty.
        assertEquals("", t(R.id.monthly_pay));
        click(R.id.btnUp);
        // A long press on back clears the focused rate together with the result.
        v(R.id.back).performLongClick();
        assertEquals("", t(R.id.rate_of_interest));
        assertEquals("", t(R.id.monthly_pay));
        click(R.id.clearAll);
        // clearAll empties the other fields too.
        assertEquals("", t(R.id.loan_amount) + t(R.id.period));
    }

    @Test
    public void emiCopyShareAndWords() throws Exception {
        open("LoanActivity", 0);
        fillEmi();
        click(R.id.copy_discount_result);
        // The copied text lists the inputs and then the results, one per line, with grouped
        // thousands.
        assertEquals("Loan amount: 10,000\nInterest % per year: 12%\nTenure: 1 Years\nEMI: 888.49"
                + "\nTotal interest: 661.85\nTotal payment: 10,661.85", clip());
        click(R.id.share_discount_result);
        assertTrue(shared().endsWith("Total payment: 10,661.85"));
        click(R.id.total_pay);
        // Words drop the fraction: 10,661.85 reads as ten thousand six hundred sixty one.
        assertEquals("Ten thousand six hundred sixty one", words().trim());
    }

    @Test
    public void emiLoanDetailsShowsTheSchedule() throws Exception {
        open("LoanActivity", 0);
        fillEmi();
        click(R.id.loan_detail);
        Intent next = shadowOf(act).getNextStartedActivity();
        // The loan detail button starts LoanDetailsActivity, which is then built from that intent.
        assertEquals(ACT + "LoanDetailsActivity", next.getComponent().getClassName());
        act = build("LoanDetailsActivity", next);
        assertEquals("10,000", t(R.id.loan_amount));
        assertEquals("12%", t(R.id.interest));
        // The tenure reaches the details screen in months, so 1 year becomes 12.
        assertEquals("12", t(R.id.period));
        assertEquals("888.49", t(R.id.emi));
        assertEquals("661.85", t(R.id.tot_interest));
        ListView list = (ListView) v(R.id.details_lv);
        assertEquals(12, list.getAdapter().getCount());
        HashMap first = (HashMap) list.getAdapter().getItem(0);
        // First month: interest is 1 % of 10,000 = 100, principal is 888.49 − 100 = 788.49, and
        // the balance is 9,211.51. After 12 rows the balance reaches 0.
        assertEquals("788.49", first.get("principal"));
        assertEquals("100", first.get("interest"));
        assertEquals("9,211.51", first.get("balance"));
        assertEquals("0", ((HashMap) list.getAdapter().getItem(11)).get("balance"));
        shadowOf(act).clickMenuItem(android.R.id.home);
        // Up finishes the details screen.
        assertTrue(act.isFinishing());
    }

    @Test
    public void emiSaveListLoadDeleteOneAndAll() throws Exception {
        open("LoanActivity", 0);
        shadowOf(act).clickMenuItem(R.id.mnu_save_item);
        // Saving with empty fields is refused with a toast.
        assertEquals("Please enter required details", toast());
        fillEmi();
        save("Home");
        assertEquals("Loan profile saved successfully!", toast());
        select(R.id.period_option, 1);
        // The same inputs with months selected are saved under a second name.
        save("Car");
        click(R.id.clearAll);

        shadowOf(act).clickMenuItem(R.id.mnu_list_items);
        AlertDialog list = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView lv = list.findViewById(R.id.lv);
        assertEquals(2, lv.getAdapter().getCount());
        // Rows come straight from the adapter, and index 1 is "Home", so the list puts the later
        // save first.
        View row = lv.getAdapter().getView(1, null, lv);
        assertEquals("Home", ((TextView) row.findViewById(R.id.loan_name)).getText().toString());
        // Picking a row closes the dialog, loads its inputs as they were typed (without
        // separators) and recomputes the EMI.
        lv.performItemClick(row, 1, 0);
        idle();
        assertFalse(list.isShowing());
        assertEquals("10000", t(R.id.loan_amount));
        assertEquals("12", t(R.id.rate_of_interest));
        assertEquals("888.49", t(R.id.monthly_pay));

        shadowOf(act).clickMenuItem(R.id.mnu_list_items);
        list = (AlertDialog) ShadowDialog.getLatestDialog();
        lv = list.findViewById(R.id.lv);
        // A row's remove button deletes that entry at once.
        lv.getAdapter().getView(0, null, lv).findViewById(R.id.remove).performClick();
        assertEquals(1, lv.getAdapter().getCount());
        // Delete-all asks for confirmation, and its positive button empties the list.
        list.findViewById(R.id.btnDelHis).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, lv.getAdapter().getCount());
        list.findViewById(R.id.btnCancel).performClick();
        // Reopening the list shows the deletions were kept.
        shadowOf(act).clickMenuItem(R.id.mnu_list_items);
        lv = ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertEquals(0, lv.getAdapter().getCount());
    }

    /**
     * Opens the save dialog, types the name and confirms it.
     */
    private void save(String name) {
        shadowOf(act).clickMenuItem(R.id.mnu_save_item);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.editNote)).setText(name);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void emiChecksItsInputsInOrder() throws Exception {
        open("LoanActivity", 0);
        keys("10000");
        // Copy checks the rate before the period. Share then reports the missing period and starts
        // nothing.
        click(R.id.copy_discount_result);
        assertEquals("Please enter interest rate", toast());
        click(R.id.btnDown);
        keys("12");
        click(R.id.share_discount_result);
        assertEquals("Please enter period", toast());
        assertNull(shadowOf(act).getNextStartedActivity());
        click(R.id.btnDown);
        keys("1");
        shadowOf(act).clickMenuItem(R.id.mnu_save_item);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming the dialog without a name is refused with a toast.
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Please enter loan name", toast());
    }

    // ---- Compare Loan ----

    private void fillCompare(String rate2) {
        // Values are typed straight into the fields, and results appear only after the calculate
        // button.
        type(R.id.loan_amount1, "100000");
        type(R.id.rate_of_interest1, "12");
        type(R.id.period1, "12");
        type(R.id.loan_amount2, "100000");
        type(R.id.rate_of_interest2, rate2);
        type(R.id.period2, "12");
        click(R.id.calculate);
    }

    @Test
    public void compareGivesBothLoansAndDifferences() throws Exception {
        open("LoanActivity", 1);
        fillCompare("10");
        // 100,000 for 12 months gives 8,884.88 at 12 % and 8,791.59 at 10 %. The totals use the
        // unrounded EMI: 12 × 8,884.88 − 100,000 would give 6,618.56, but 6,618.55 is shown.
        assertEquals("8,884.88", t(R.id.monthly_pay1));
        assertEquals("8,791.59", t(R.id.monthly_pay2));
        assertEquals("6,618.55", t(R.id.total_interest1));
        assertEquals("105,499.06", t(R.id.total_pay2));
        // Differences are loan 2 minus loan 1: 8,791.59 − 8,884.88 = −93.29 a month, and −1,119.48
        // over 12 months. A negative difference is shown in dark green.
        assertEquals("-93.29", t(R.id.emi_diff));
        assertEquals("-1,119.48", t(R.id.tot_pay_diff));
        assertEquals(Color.parseColor("#006400"), ((TextView) v(R.id.emi_diff)).getCurrentTextColor());
        assertTrue(v(R.id.tot_diff_ly).isShown());
        click(R.id.copy_result);
        assertTrue(clip().startsWith("Loan 1: \nLoan amount: 100,000\nInterest % per year: 12%\nTenure: 12 Months\nEMI: 8,884.88"));
        assertTrue(clip().contains("EMI difference: -93.29\nTotal interest difference: -1,119.48"));
        click(R.id.share_result);
        assertTrue(shared().contains("Total payment difference: -1,119.48"));
        click(R.id.total_interest2);
        assertEquals("Five thousand four hundred ninety nine", words().trim());
        type(R.id.rate_of_interest1, "0");
        // A zero rate gives 100,000 / 12 = 8,333.33.
        click(R.id.calculate);
        assertEquals("8,333.33", t(R.id.monthly_pay1));
    }

    @Test
    public void compareResetHidesEveryResultRow() throws Exception {
        open("LoanActivity", 1);
        fillCompare("14");
        // At 14 % loan 2 costs more, so the differences get a plus sign and red text.
        assertEquals("+93.83", t(R.id.emi_diff));
        assertEquals(Color.RED, ((TextView) v(R.id.emi_diff)).getCurrentTextColor());
        click(R.id.reset);
        for (int id : new int[]{R.id.emi_result_ly, R.id.interest_result_ly, R.id.tot_pay_ly, R.id.emi_diff_ly,
                R.id.interest_diff_ly, R.id.tot_diff_ly, R.id.blank_row_ly, R.id.share_result_ly}) {
            // Reset hides each result row and the share row.
            assertEquals(View.GONE, v(id).getVisibility());
        }
        assertEquals("", t(R.id.loan_amount1) + t(R.id.monthly_pay2) + t(R.id.tot_pay_diff));
        click(R.id.copy_result);
        // After a reset, copy has no results and says so with a toast.
        assertEquals("Please enter all details", toast());
    }

    @Test
    public void compareNeedsEveryField() throws Exception {
        open("LoanActivity", 1);
        type(R.id.loan_amount1, "100000");
        type(R.id.rate_of_interest1, "12");
        type(R.id.period1, "12");
        click(R.id.calculate);
        // With loan 2 empty, calculate only toasts and shows no results.
        assertEquals("Please fill all the details", toast());
        assertEquals(View.GONE, v(R.id.emi_result_ly).getVisibility());
        assertEquals("", t(R.id.monthly_pay1));
    }

    // ---- Loan Affordability ----

    @Test
    public void affordabilityGivesLargestLoanAndDetails() throws Exception {
        open("LoanActivity", 2);
        keys("1000");
        click(R.id.btnDown);
        keys("12");
        click(R.id.btnDown);
        keys("1");
        // The largest loan 1,000 a month repays in 12 months at 1 % is 1,000 × (1 − 1.01^−12) /
        // 0.01 = 11,255.08. Total pay is 12,000, and interest is 12,000 − 11,255.08 = 744.92.
        assertEquals("11,255.08", t(R.id.max_affordable_loan));
        assertEquals("744.92", t(R.id.total_interest));
        assertEquals("12,000", t(R.id.total_pay));
        click(R.id.copy_discount_result);
        assertEquals("Max monthly payment: 1,000\nInterest % per year: 12%\nLoan term: 1 years"
                + "\nMax affordable loan: 11,255.08\nTotal interest: 744.92\nTotal payment: 12,000", clip());
        click(R.id.share_discount_result);
        assertTrue(shared().endsWith("Total payment: 12,000"));
        click(R.id.max_affordable_loan);
        assertEquals("Eleven thousand two hundred fifty five", words().trim());
        // The schedule is also printed to standard output. System.out is swapped to capture it and
        // is restored in finally even if the click throws.
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            click(R.id.loan_detail);
        } finally {
            System.setOut(out);
        }
        // Printed row for month 1: interest 1 % of 11,255.08 = 112.55, principal 1,000 − 112.55 =
        // 887.45, balance 10,367.63.
        assertTrue(printed.toString().contains("       1    112.55    887.45    10367.63"));
        act = build("LoanDetailsActivity", shadowOf(act).getNextStartedActivity());
        assertEquals("11,255.08", t(R.id.loan_amount));
        assertEquals("1,000", t(R.id.emi));
        assertEquals("12", t(R.id.period));
        assertEquals(12, ((ListView) v(R.id.details_lv)).getAdapter().getCount());
    }

    @Test
    public void affordabilityKeysMoveAndClear() throws Exception {
        open("LoanActivity", 2);
        click(R.id.copy_discount_result);
        assertEquals("Please enter monthly payment", toast());
        keys("1000");
        // Two btnDown presses pass the rate field and put 5 in the term. Two btnUp presses return
        // to the payment, where the typed 0 is deleted again.
        click(R.id.btnDown, R.id.btnDown);
        keys("5");
        click(R.id.btnUp, R.id.btnUp);
        keys("0");
        click(R.id.back);
        assertEquals("1000", t(R.id.monthly_payment));
        assertEquals("5", t(R.id.loan_term));
        click(R.id.share_discount_result);
        // Share with the rate missing names the rate in its toast.
        assertEquals("Please enter interest rate", toast());
        click(R.id.btnDown);
        keys("6");
        assertFalse(t(R.id.max_affordable_loan).isEmpty());
        click(R.id.back);
        keys("0");
        // The rate 6 is replaced with 0, and a zero rate gives 1,000 × 60 months = 60,000, so the
        // term counts years.
        assertEquals("60,000", t(R.id.max_affordable_loan));
        v(R.id.back).performLongClick();
        assertEquals("", t(R.id.rate_of_interest) + t(R.id.max_affordable_loan));
        EditText term = (EditText) v(R.id.loan_term);
        term.requestFocus();
        term.setSelection(0);
        keys("1");
        // With the caret at position 0, the key is inserted there, so 5 becomes 15.
        assertEquals("15", t(R.id.loan_term));
        click(R.id.clearAll);
        assertEquals("", t(R.id.monthly_payment) + t(R.id.loan_term));
    }

    // ---- Interest ----

    private void fill3(String a, String b, String c) {
        keys(a);
        click(R.id.btnDown);
        keys(b);
        click(R.id.btnDown);
        keys(c);
    }

    @Test
    public void simpleInterestInYearsAndMonths() throws Exception {
        open("InterestActivity", 0);
        fill3("10000", "5", "24");
        // Simple interest: 10,000 × 5 % × 24 years = 12,000. Read as months, 24 months are 2 years
        // and give 1,000.
        assertEquals("12,000", t(R.id.total_interest));
        select(R.id.period_option, 1);
        assertEquals("1,000", t(R.id.total_interest));
        assertEquals("11,000", t(R.id.maturity_amount));
        click(R.id.copy_result);
        assertEquals("Deposit amount: 10,000\nAnnual interest rate: 5%\nTerm: 24 Months"
                + "\nInterest earned:1,000\nMaturity amount:11,000", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("Maturity amount:11,000"));
        click(R.id.maturity_amount);
        assertEquals("Eleven thousand", words().trim());
        // back drops the 4 from the period, leaving 2. btnUp then moves to the rate, which the
        // long press clears along with the result.
        click(R.id.back, R.id.btnUp);
        v(R.id.back).performLongClick();
        assertEquals("", t(R.id.rate_of_interest) + t(R.id.total_interest));
        assertEquals("2", t(R.id.period));
        click(R.id.clearAll);
        click(R.id.copy_result);
        assertEquals("Please enter loan amount", toast());
    }

    @Test
    public void compoundInterestFollowsTheCompounding() throws Exception {
        open("InterestActivity", 1);
        fill3("10000", "12", "1");
        select(R.id.interest_frequency, 1);
        // Option 1 compounds monthly: 10,000 × (1.01^12 − 1) = 1,268.25. Option 4 compounds
        // yearly: 10,000 × 12 % = 1,200.
        assertEquals("1,268.25", t(R.id.total_interest));
        assertEquals("11,268.25", t(R.id.maturity_amount));
        select(R.id.interest_frequency, 4);
        assertEquals("1,200", t(R.id.total_interest));
        select(R.id.period_option, 1);
        // One month with yearly compounding: 10,000 × (1.12^(1/12) − 1) = 94.89.
        assertEquals("94.89", t(R.id.total_interest));
        click(R.id.copy_result);
        assertEquals("Deposit amount: 10,000\nAnnual interest rate: 12%\nInterest frequency: Compounding yearly"
                + "\nTerm: 1 Months\nInterest earned:94.89\nMaturity amount:10,094.89", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("Maturity amount:10,094.89"));
        click(R.id.maturity_amount);
        assertEquals("Ten thousand ninety four", words().trim());
        click(R.id.clearAll);
        assertEquals("", t(R.id.principle_amount) + t(R.id.maturity_amount));
        click(R.id.share_result);
        assertEquals("Please enter principle amount", toast());
    }

    @Test
    public void sipGivesExpectedInvestedAndGain() throws Exception {
        open("InterestActivity", 2);
        fill3("1000", "12", "1");
        // Payments are made at the start of each month: 1,000 × ((1.01^12 − 1) / 0.01) × 1.01 =
        // 12,809.33. Invested is 12,000, so the gain is 809.33.
        assertEquals("12,809.33", t(R.id.expected_amount));
        assertEquals("12,000", t(R.id.amount_invested));
        assertEquals("809.33", t(R.id.wealth_gain));
        click(R.id.copy_result);
        assertEquals("Monthly amount: 1,000\nExpected annual interest %: 12%\nPeriod: 1 years"
                + "\nAmount invested:12,000\nExpected amount:12,809.33\nWealth gain:809.33", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("Wealth gain:809.33"));
        click(R.id.wealth_gain);
        assertEquals("Eight hundred nine", words().trim());
        // back on the rate leaves 1; deleting that and typing 0 gives just the 12,000 paid in.
        click(R.id.btnUp, R.id.back);
        assertEquals("1", t(R.id.expected_return_rate));
        click(R.id.back);
        keys("0");
        assertEquals("12,000", t(R.id.expected_amount));
        v(R.id.back).performLongClick();
        assertEquals("", t(R.id.expected_amount));
        click(R.id.clearAll, R.id.copy_result);
        assertEquals("Please enter monthly amount", toast());
    }

    @Test
    public void doublingTimeByRulesOf72And114() throws Exception {
        open("InterestActivity", 3);
        // These values are shown on opening, before any input.
        assertEquals("11.1", t(R.id.doubling_period));
        assertEquals("17.5", t(R.id.tripling_period));
        type(R.id.doubling_period, "8");
        // Rule of 72 worked back from years: 72 / 8 = 9 %. Tripling by 114 / 9 = 12.67, shown as
        // 12.7.
        assertEquals("9", t(R.id.rate_of_interest));
        assertEquals("12.7", t(R.id.tripling_period));
        assertEquals("If you invest money at a 9% return, you will double your money in 8 years and triple in 12.7 years.",
                t(R.id.result_text));
        type(R.id.tripling_period, "");
        keys("125");
        click(R.id.back);
        // Typing 125 and deleting the 5 leaves 12 years to triple: 114 / 12 = 9.5 %, and 72 / 9.5
        // = 7.58, shown as 7.6.
        assertEquals("12", t(R.id.tripling_period));
        assertEquals("9.5", t(R.id.rate_of_interest));
        assertEquals("7.6", t(R.id.doubling_period));
        click(R.id.copy_result);
        assertEquals("Annual interest rate: 9.5\nYears required to double your  money: 7.6 years"
                + "\nYears required to triple your  money: 12 years", clip());
        click(R.id.share_result);
        assertTrue(shared().endsWith("triple your  money: 12 years"));
        click(R.id.btnUp, R.id.btnUp);
        // Two btnUp presses from the tripling field land on the rate field.
        assertTrue(v(R.id.rate_of_interest).hasFocus());
        v(R.id.back).performLongClick();
        // A long press on the rate clears every field and the sentence.
        assertEquals("", t(R.id.rate_of_interest) + t(R.id.doubling_period) + t(R.id.tripling_period) + t(R.id.result_text));
        click(R.id.copy_result);
        assertEquals("Please enter interest rate", toast());
    }

    @Test
    public void screensLeaveOnUp() throws Exception {
        open("InterestActivity", 0);
        shadowOf(act).clickMenuItem(android.R.id.home);
        assertTrue(act.isFinishing());
        open("LoanActivity", 0);
        // Up in the interest screen and Back in the loan screen each finish their activity.
        act.onBackPressed();
        assertTrue(act.isFinishing());
    }
}
