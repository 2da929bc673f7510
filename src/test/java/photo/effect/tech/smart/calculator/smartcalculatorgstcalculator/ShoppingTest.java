/*
 * Robolectric tests for four shopping screens: GST, sales tax and VAT; discount; unit price; and
 * split bill. Each test drives a screen through keypad buttons, typed text, menus and dialogs. The
 * checks cover the displayed amounts, toasts, the clipboard and outgoing share intents. Every
 * helper that acts idles the main looper afterward, so listeners have updated the screen before an
 * assertion reads it. The GST screen's tax type comes from the default shared preference
 * "tax_calculator", which gst writes before building the activity.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.GSTActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    private static <T extends Activity> T start(Class<T> cls) {
        // setup() runs the activity through create, start, resume and visible before returning it.
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void idle() {
        // Runs every task already queued on the main looper, so posted UI updates land before the
        // next read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        // The id must belong to a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(android.view.View v) {
        v.performClick();
        idle();
    }

    /**
     * Ids are clicked in the order given with an idle after each, so R.id.one then
     * R.id.double_zero enters "100" the way a user would.
     */
    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            idle();
        }
    }

    private static void type(Activity a, int id, String value) {
        EditText field = a.findViewById(id);
        // Focus is set before the text so that code keyed to the focused field sees this field.
        field.requestFocus();
        field.setText(value);
        idle();
    }

    private static String toast() {
        // Returns the newest toast shown anywhere in the test, so older toasts are not checked.
        return ShadowToast.getTextOfLatestToast();
    }

    private static String clipboard(Activity a) {
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip. It expects something to have been copied
        // already.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(Activity a) {
        // Expects the next started activity to be a chooser wrapping a send intent.
        // getNextStartedActivity consumes that intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String dialogMessage() {
        // The latest dialog must be an AlertDialog with a framework message view, such as the
        // amount-in-words dialog.
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    // GST / Sales Tax / VAT

    private static GSTActivity gst(String taxType) {
        // commit() writes synchronously, so the activity built right after reads the chosen tax
        // type. The title and rate buttons checked in the tests depend on it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("tax_calculator", taxType).commit();
        return start(GSTActivity.class);
    }

    private static void menu(Activity a, int id) {
        shadowOf(a).clickMenuItem(id);
        idle();
    }

    private static int background(Activity a, int id) {
        // Only valid while the button background is a plain ColorDrawable.
        return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void gstRateButtonsAddAndRemoveTax() {
        GSTActivity a = gst("GST");
        assertEquals("GST Calculator", a.getActionBar().getTitle());
        // 100 at 18%: the GST is 18 and is split into CGST 9 and SGST 9, for a total of 118. The
        // chosen rate button takes the highlight colour.
        click(a, R.id.one, R.id.double_zero, R.id.per18);
        assertEquals("CGST(9%) 9 SGST(9%) 9 GST(18%) +18 Total (Incl. Tax) 118",
                text(a, R.id.cgst_txt) + " " + text(a, R.id.cgst) + " " + text(a, R.id.sgst_txt) + " " + text(a, R.id.sgst) + " "
                        + text(a, R.id.gst_txt) + " " + text(a, R.id.gst) + " " + text(a, R.id.total_txt) + " " + text(a, R.id.total));
        assertEquals(a.highlightColor, background(a, R.id.per18));

        // Entering 118 with -18% removes tax that is already included: 118 / 1.18 = 100, so the
        // GST is -18 and the total is labelled Excl. Tax. The +18% highlight is cleared.
        click(a, R.id.clear, R.id.one, R.id.one, R.id.eight, R.id.neg_per18);
        assertEquals("-18", text(a, R.id.gst));
        assertEquals("Total (Excl. Tax)", text(a, R.id.total_txt));
        assertEquals("100", text(a, R.id.total));
        assertEquals(a.defaultButtonColor, background(a, R.id.per18));
    }

    @Test
    public void gstExpressionAmountShowsLiveTotal() {
        GSTActivity a = gst("GST");
        // The expression 100×2−50 evaluates to 150. Before any rate is picked, it shows as a live
        // result in the first tax row, labelled Total. Choosing 5% replaces the expression with
        // 150 and gives 150 + 7.5 = 157.5.
        click(a, R.id.one, R.id.zero, R.id.zero, R.id.mul, R.id.two, R.id.sub, R.id.five, R.id.zero);
        assertEquals("Total", text(a, R.id.cgst_txt));
        assertEquals("150", text(a, R.id.cgst));
        click(a, R.id.per5);
        assertEquals("150", text(a, R.id.amnt_screen));
        assertEquals("157.5", text(a, R.id.total));
    }

    @Test
    public void salesTaxAndVatShowOneTaxRowAndCustomRate() {
        // Sales Tax shows a single tax row and turns the cess button into a custom rate. 200 at 5%
        // gives +10 and 210, and the CGST/SGST labels stay empty.
        GSTActivity a = gst("Sales Tax");
        assertEquals("Sales Tax Calculator", a.getActionBar().getTitle());
        assertEquals("Custom %", text(a, R.id.cess_per));
        click(a, R.id.two, R.id.zero, R.id.zero, R.id.per5);
        assertEquals("Tax(5%) +10 210", text(a, R.id.gst_txt) + " " + text(a, R.id.gst) + " " + text(a, R.id.total));
        assertEquals("", text(a, R.id.cgst_txt) + text(a, R.id.sgst_txt));

        a = gst("VAT");
        // VAT mode relabels the five rate buttons with their own preset rates.
        assertEquals("+5% +10% +19% +20% +30%", text(a, R.id.per3) + " " + text(a, R.id.per5) + " "
                + text(a, R.id.per12) + " " + text(a, R.id.per18) + " " + text(a, R.id.per28));
        // A custom VAT of 5% applied with the dialog's subtract button removes included VAT: 210 /
        // 1.05 = 200, so VAT is -10. The dialog closes itself afterward.
        click(a, R.id.two, R.id.one, R.id.zero, R.id.cess_per);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("VAT (%)", ((TextView) d.findViewById(R.id.tvCess)).getText().toString());
        ((EditText) d.findViewById(R.id.et_cess_per)).setText("5");
        click(d.findViewById(R.id.subCess));
        assertEquals("VAT(5%) -10 Total (Excl. Tax) 200", text(a, R.id.gst_txt) + " " + text(a, R.id.gst) + " "
                + text(a, R.id.total_txt) + " " + text(a, R.id.total));
        assertFalse(d.isShowing());
    }

    @Test
    public void gstCessNeedsRateThenAddsOnTop() {
        GSTActivity a = gst("GST");
        // Cess needs a GST rate first; without one, a toast asks for it. With 18% chosen, 1% cess
        // is added on the base amount: 100 + 18 + 1 = 119.
        click(a, R.id.one, R.id.double_zero, R.id.cess_per);
        assertEquals("Select GST rate", toast());
        click(a, R.id.per18, R.id.cess_per);
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_cess_per)).setText("1");
        click(d.findViewById(R.id.addCess));
        assertEquals("SGST/CGST(9%) GST(18%) +18 Cess(1%) +1 119", text(a, R.id.cgst_txt) + " " + text(a, R.id.sgst_txt) + " "
                + text(a, R.id.sgst) + " " + text(a, R.id.gst_txt) + " " + text(a, R.id.gst) + " " + text(a, R.id.total));
    }

    @Test
    public void gstEqualsSavesHistoryToRestoreCopyAndClear() {
        GSTActivity a = gst("GST");
        // saved on a French device
        Locale device = Locale.getDefault();
        Locale.setDefault(Locale.FRANCE);
        try {
            // The locale is restored in finally, so a failed click cannot leave later tests in
            // French.
            click(a, R.id.one, R.id.double_zero, R.id.per18, R.id.equals);
        } finally {
            Locale.setDefault(device);
        }
        // Equals moves the total of 118 into the amount display and clears the result rows.
        assertEquals("118", text(a, R.id.amnt_screen));
        assertEquals("", text(a, R.id.total));

        menu(a, R.id.mnu_gst_history);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the saved record restores its amount and rate, recomputing 100 at 18% even
        // though it was saved under French number formatting.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
        assertEquals("100 GST(18%) +18 118", text(a, R.id.amnt_screen) + " " + text(a, R.id.gst_txt) + " "
                + text(a, R.id.gst).trim() + " " + text(a, R.id.total).trim());

        menu(a, R.id.mnu_gst_history);
        Dialog d = ShadowDialog.getLatestDialog();
        list = (ListView) d.findViewById(R.id.lv);
        // Long-pressing a row opens a popup, and its Copy item puts the record, starting "Amount:
        // 100", on the clipboard.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(0, null, list), 0, 0);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.mnuCopyHisRecord));
        assertTrue(clipboard(a).startsWith("Amount: 100"));

        // Delete-all is confirmed through the positive button of a second dialog, which empties
        // the list. Cancel then closes the history dialog.
        click(d.findViewById(R.id.btnDelHis));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(0, list.getAdapter().getCount());
        click(d.findViewById(R.id.btnCancel));
        assertFalse(d.isShowing());

        // After a row's Delete, the reused row's menu acts on the record it now shows.
        click(a, R.id.two, R.id.zero, R.id.zero, R.id.per5, R.id.equals, R.id.per12, R.id.equals);
        menu(a, R.id.mnu_gst_history);
        list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv);
        android.view.View row = list.getAdapter().getView(0, null, list);
        for (int item : new int[]{R.id.mnuDeleteHisRecord, R.id.mnuHisNote}) {
            row = list.getAdapter().getView(0, row, list);
            click(row.findViewById(R.id.more));
            popup = ShadowPopupMenu.getLatestPopupMenu();
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        }
        AlertDialog note = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) note.findViewById(R.id.editNote)).setText("Lunch");
        click(note.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Lunch", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.shortNote)).getText().toString());
    }

    @Test
    public void gstRatesDialogSavesRatesAndLeavesNoDialogBehind() {
        GSTActivity a = gst("GST");
        menu(a, R.id.mnu_gst_settings);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.gst_rate1)).setText("4");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // Changing the first rate to 4 relabels the matching add and subtract buttons. The check
        // over all dialogs shows that saving leaves none open.
        assertEquals("+4% -4%", text(a, R.id.per3) + " " + text(a, R.id.neg_per3));
        assertEquals("Tax rates updated successfully", toast());
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());

        menu(a, R.id.mnu_gst_settings);
        // Leaving the settings dialog with back must also close every dialog.
        ShadowDialog.getLatestDialog().onBackPressed();
        idle();
        for (Dialog shown : ShadowDialog.getShownDialogs()) assertFalse(shown.isShowing());
    }

    @Test
    public void gstShareAndTotalInWords() {
        GSTActivity a = gst("GST");
        menu(a, R.id.mnu_gst_share);
        // Sharing with no result only shows a toast. Once 100 at 18% is computed, the shared text
        // ends with the breakdown lines.
        assertEquals("No result to share", toast());
        click(a, R.id.one, R.id.double_zero, R.id.per18);
        menu(a, R.id.mnu_gst_share);
        assertTrue(shared(a).endsWith("Initial amount: 100\nCGST(9%):9\nSGST(9%):9\nGST(18%):+18\nTotal (Incl. Tax):118"));
        click(a, R.id.total);
        // Tapping the total opens a dialog with 118 written out in words.
        assertEquals("One hundred eighteen", dialogMessage().trim());
    }

    @Test
    public void gstBackspaceLongPressAndClearReset() {
        GSTActivity a = gst("GST");
        // 123, back, then ".5" leaves 12.5. A long press on back clears the amount, the total and
        // the tax label together.
        click(a, R.id.one, R.id.two, R.id.three, R.id.back, R.id.dot, R.id.five);
        assertEquals("12.5", text(a, R.id.amnt_screen));
        click(a, R.id.per28);
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.amnt_screen) + text(a, R.id.total) + text(a, R.id.gst_txt));
        // Clear resets the selected rate's highlight as well as the amounts.
        click(a, R.id.nine, R.id.per3, R.id.clear);
        assertEquals("", text(a, R.id.amnt_screen) + text(a, R.id.total));
        assertEquals(a.defaultButtonColor, background(a, R.id.per3));
    }

    // Discount

    @Test
    public void discountAddsTaxThenDiscountsAndWarnsOverHundred() {
        DiscountActivity a = start(DiscountActivity.class);
        // Tax is applied before the discount: 100 × 1.18 = 118, and 10% off leaves 106.2, so 11.8
        // is saved.
        type(a, R.id.original_price, "100");
        type(a, R.id.discount1, "10");
        type(a, R.id.tax, "18");
        assertEquals("11.8", text(a, R.id.amount_saved));
        assertEquals("106.2", text(a, R.id.final_price));

        // 10 + 95 = 105, which is over 100, so a toast warns and the final price is cleared.
        type(a, R.id.discount2, "95");
        assertEquals("Discount1 + Discount2 should be less than 100", toast());
        assertEquals("", text(a, R.id.final_price));
        // Discounts of 100 together leave nothing to pay; Discount2 is not dropped.
        type(a, R.id.discount2, "90");
        assertEquals("", text(a, R.id.final_price));
    }

    @Test
    public void discountWithoutDiscount1DoesNotAddTaxAgain() {
        DiscountActivity a = start(DiscountActivity.class);
        type(a, R.id.original_price, "100");
        type(a, R.id.discount1, "10");
        type(a, R.id.tax, "18");
        // With Discount1 emptied, only Discount2 applies: 118 × 0.95 = 112.1 and 5.9 is saved.
        // This shows tax is added once, not again per discount.
        type(a, R.id.discount1, "");
        type(a, R.id.discount2, "5");
        assertEquals("5.9", text(a, R.id.amount_saved));
        assertEquals("112.1", text(a, R.id.final_price));
    }

    @Test
    public void discountCopyShareAndWords() {
        DiscountActivity a = start(DiscountActivity.class);
        // Copy needs an original price and share needs a discount percent, each reported by its
        // own toast.
        click(a, R.id.copy_result);
        assertEquals("Please enter original price", toast());
        type(a, R.id.original_price, "100");
        click(a, R.id.share_result);
        assertEquals("Please enter discount percent", toast());

        type(a, R.id.discount1, "10");
        type(a, R.id.tax, "18");
        click(a, R.id.copy_result);
        String summary = "Original price: 100\nDiscount: 10%\nAdded Tax: 18%\nAmount saved: 11.8\nFinal price: 106.2";
        assertEquals(summary, clipboard(a));
        click(a, R.id.share_result);
        assertTrue(shared(a).endsWith(summary));

        click(a, R.id.final_price);
        // Only the whole part of 106.2 is written out in words.
        assertEquals("One hundred six", dialogMessage().trim());
    }

    @Test
    public void discountKeypadMovesBetweenFieldsDeletesAndClears() {
        DiscountActivity a = start(DiscountActivity.class);
        // Keypad input goes to the focused field. "100.5" with back leaves "100.", which is still
        // read as 100.
        click(a, R.id.one, R.id.double_zero, R.id.dot, R.id.five, R.id.back);
        assertEquals("100.", text(a, R.id.original_price));
        // Down moves focus from the price to Discount1, then past Discount2 to Tax. 100 × 1.18 ×
        // 0.98 = 115.64.
        click(a, R.id.btnDown, R.id.two, R.id.btnDown, R.id.btnDown, R.id.one, R.id.eight);
        assertEquals("2", text(a, R.id.discount1));
        assertEquals("18", text(a, R.id.tax));
        assertEquals("115.64", text(a, R.id.final_price));

        // Three ups climb from Tax back to the original price, where "3" is appended to give
        // 100.3.
        click(a, R.id.btnUp, R.id.btnUp, R.id.btnUp, R.id.three);
        assertEquals("100.3", text(a, R.id.original_price));
        // A long press on back empties only the focused field, and the final price is cleared with
        // it.
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.original_price));
        assertEquals("", text(a, R.id.final_price));

        click(a, R.id.clearAll);
        assertEquals("", text(a, R.id.discount1) + text(a, R.id.tax));
    }

    // Unit price

    @Test
    public void unitPriceNamesAndBoldsTheCheaperItem() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        // 12/4 = 3 and 10/5 = 2, so Item 2 is named cheaper and its unit price is set in bold.
        type(a, R.id.price1, "12");
        type(a, R.id.qty1, "4");
        type(a, R.id.price2, "10");
        type(a, R.id.qty2, "5");
        assertEquals("3", text(a, R.id.unit_price1));
        assertEquals("2", text(a, R.id.unit_price2));
        assertEquals("Item 2 is cheaper!", text(a, R.id.lowest_unit_price));
        assertEquals(Typeface.BOLD, ((TextView) a.findViewById(R.id.unit_price2)).getTypeface().getStyle());
        // A unit price of 2,000 is compared by its value.
        type(a, R.id.price2, "10000");
        assertEquals("Item 1 is cheaper!", text(a, R.id.lowest_unit_price));
    }

    @Test
    public void unitPriceEmptiedQuantityClearsItsUnitPrice() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        type(a, R.id.price1, "12");
        type(a, R.id.qty1, "4");
        type(a, R.id.price2, "10");
        type(a, R.id.qty2, "5");
        // Emptying a quantity clears that row's unit price and the cheaper-item verdict.
        type(a, R.id.qty1, "");
        assertEquals("", text(a, R.id.unit_price1));
        assertEquals("", text(a, R.id.lowest_unit_price));
    }

    @Test
    public void unitPriceRenameCopyShareAndInfo() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        click(a, R.id.copy_unit_price_result);
        assertEquals("Please input price details", toast());

        // Tapping an item label opens a rename dialog. The new name is then used in the summary's
        // heading and verdict, while the second item keeps "Item 2".
        click(a, R.id.item1);
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.item_name)).setText("Rice");
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Rice", text(a, R.id.item1));

        type(a, R.id.price1, "12");
        type(a, R.id.qty1, "4");
        type(a, R.id.price2, "15");
        type(a, R.id.qty2, "3");
        click(a, R.id.copy_unit_price_result);
        String summary = "Rice\nPrice: 12\nQuantity: 4\nUnit Price: 3\n\nItem 2\nPrice: 15\nQuantity: 3\nUnit Price: 5\n\nRice is cheaper!";
        assertEquals(summary, clipboard(a));
        click(a, R.id.share_unit_price_result);
        assertTrue(shared(a).endsWith(summary));

        // The info menu shows the unit_price_info string as the dialog message.
        shadowOf(a).clickMenuItem(R.id.mnu_info);
        assertEquals(a.getString(R.string.unit_price_info), dialogMessage());
    }

    @Test
    public void unitPriceKeypadWrapsFocusDeletesAndClearsAll() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        // "9.5" with back leaves "9.", and Right moves to qty1. 9 / 3 gives a unit price of 3.
        click(a, R.id.nine, R.id.dot, R.id.five, R.id.back, R.id.btnRight, R.id.three);
        assertEquals("9.", text(a, R.id.price1));
        assertEquals("3", text(a, R.id.qty1));
        assertEquals("3", text(a, R.id.unit_price1));

        // Two lefts from qty1 pass price1 and wrap to the last row's quantity field, qty4.
        click(a, R.id.btnLeft, R.id.btnLeft, R.id.four);
        assertEquals("4", text(a, R.id.qty4));
        // Two rights from qty4 wrap through price1 to qty1, where "00" is appended to "3" to give
        // 300.
        click(a, R.id.btnRight, R.id.btnRight, R.id.double_zero);
        assertEquals("300", text(a, R.id.qty1));
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.qty1));

        click(a, R.id.clearAll);
        assertEquals("", text(a, R.id.price1) + text(a, R.id.qty4) + text(a, R.id.unit_price1));
    }

    // Split bill

    @Test
    public void splitBillTipPercentOrAmountGiveTotalAndShare() {
        SplitBillActivity a = start(SplitBillActivity.class);
        // 15% of 200 is a tip of 30, so the total is 230 and each of 4 people pays 57.5.
        type(a, R.id.bill_amount, "200");
        type(a, R.id.no_of_people, "4");
        type(a, R.id.tip_percent, "15");
        assertEquals("30", text(a, R.id.tip_amount));
        assertEquals("230", text(a, R.id.final_amount));
        assertEquals("57.5", text(a, R.id.amount_per_person));

        // Typing a tip amount clears the tip percent: 250 / 4 = 62.5.
        type(a, R.id.tip_amount, "50");
        assertEquals("", text(a, R.id.tip_percent));
        assertEquals("250", text(a, R.id.final_amount));
        assertEquals("62.5", text(a, R.id.amount_per_person));

        // Clearing the tip amount returns the total to the bill. Clearing the people count empties
        // the per-person share.
        type(a, R.id.tip_amount, "");
        assertEquals("200", text(a, R.id.final_amount));
        type(a, R.id.no_of_people, "");
        assertEquals("", text(a, R.id.amount_per_person));

        // A lone "." in the tip percent, then the bill, then with the tip amount typed, is no
        // number yet and leaves the fields as they are.
        type(a, R.id.tip_percent, ".");
        type(a, R.id.bill_amount, ".");
        type(a, R.id.tip_amount, "30");
        assertEquals("", text(a, R.id.tip_percent));
        // Once the bill is a number, the typed tip amount of 30 is added to it: 100 + 30 = 130.
        type(a, R.id.bill_amount, "100");
        assertEquals("130", text(a, R.id.final_amount));
    }

    @Test
    public void splitBillCopyShareAndWordsNeedBillAndPeople() {
        SplitBillActivity a = start(SplitBillActivity.class);
        // Copy needs a bill amount and share needs a people count, each reported by its own toast.
        click(a, R.id.copy_result);
        assertEquals("Please enter bill amount", toast());
        type(a, R.id.bill_amount, "200");
        click(a, R.id.share_result);
        assertEquals("Please enter no of people", toast());

        type(a, R.id.no_of_people, "4");
        type(a, R.id.tip_percent, "15");
        click(a, R.id.copy_result);
        String summary = "Bill amount: 200\nNo of people: 4\nTip: 15%\nTip amount: 30\nTotal amount: 230\nAmount per person: 57.5";
        assertEquals(summary, clipboard(a));
        click(a, R.id.share_result);
        assertTrue(shared(a).endsWith(summary));

        click(a, R.id.amount_per_person);
        // The per-person share of 57.5 is written out in words by its whole part only.
        assertEquals("Fifty seven", dialogMessage().trim());
    }

    @Test
    public void splitBillKeypadMovesDeletesAndClears() {
        SplitBillActivity a = start(SplitBillActivity.class);
        // Down moves from the bill to the people count (2) and then to the tip percent, where "10"
        // with back leaves 1. 1% of 100 gives a total of 101, so each of 2 people pays 50.5.
        click(a, R.id.one, R.id.double_zero, R.id.btnDown, R.id.two, R.id.btnDown, R.id.one, R.id.zero, R.id.back);
        assertEquals("100", text(a, R.id.bill_amount));
        assertEquals("1", text(a, R.id.tip_percent));
        assertEquals("1", text(a, R.id.tip_amount));
        assertEquals("50.5", text(a, R.id.amount_per_person));

        // A long press on back empties the focused tip percent and leaves the people count as it
        // was.
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.tip_percent));
        assertEquals("2", text(a, R.id.no_of_people));
        // Two ups return focus to the bill, and the checks that follow expect the bill, the people
        // count and the tip amount all to be empty.
        click(a, R.id.btnUp, R.id.btnUp);
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.bill_amount) + text(a, R.id.no_of_people) + text(a, R.id.tip_amount));

        type(a, R.id.bill_amount, "80");
        // Clear All empties the input fields and the computed total.
        click(a, R.id.clearAll);
        assertEquals("", text(a, R.id.bill_amount) + text(a, R.id.final_amount));
    }
}
