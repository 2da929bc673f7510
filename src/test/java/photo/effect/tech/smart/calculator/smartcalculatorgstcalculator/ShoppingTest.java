package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.DiscountActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.SplitBillActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitPriceActivity;

@RunWith(RobolectricTestRunner.class)
public class ShoppingTest {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            a.findViewById(id).performClick();
            idle();
        }
    }

    private static void type(Activity a, int id, String value) {
        EditText field = a.findViewById(id);
        field.requestFocus();
        field.setText(value);
        idle();
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private static String clipboard(Activity a) {
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static String shared(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    private static String dialogMessage() {
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        return ((TextView) d.findViewById(android.R.id.message)).getText().toString();
    }

    // Discount

    @Test
    public void discountAddsTaxThenDiscountsAndWarnsOverHundred() {
        DiscountActivity a = start(DiscountActivity.class);
        type(a, R.id.original_price, "100");
        type(a, R.id.discount1, "10");
        type(a, R.id.tax, "18");
        assertEquals("11.8", text(a, R.id.amount_saved));
        assertEquals("106.2", text(a, R.id.final_price));

        type(a, R.id.discount2, "95");
        assertEquals("Discount1 + Discount2 should be less than 100", toast());
    }

    @Test
    public void discountWithoutDiscount1DoesNotAddTaxAgain() {
        DiscountActivity a = start(DiscountActivity.class);
        type(a, R.id.original_price, "100");
        type(a, R.id.discount1, "10");
        type(a, R.id.tax, "18");
        type(a, R.id.discount1, "");
        type(a, R.id.discount2, "5");
        assertEquals("5.9", text(a, R.id.amount_saved));
        assertEquals("112.1", text(a, R.id.final_price));
    }

    @Test
    public void discountCopyShareAndWords() {
        DiscountActivity a = start(DiscountActivity.class);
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
        assertEquals("One hundred six", dialogMessage().trim());
    }

    @Test
    public void discountKeypadMovesBetweenFieldsDeletesAndClears() {
        DiscountActivity a = start(DiscountActivity.class);
        click(a, R.id.one, R.id.double_zero, R.id.dot, R.id.five, R.id.back);
        assertEquals("100.", text(a, R.id.original_price));
        click(a, R.id.btnDown, R.id.two, R.id.btnDown, R.id.btnDown, R.id.one, R.id.eight);
        assertEquals("2", text(a, R.id.discount1));
        assertEquals("18", text(a, R.id.tax));
        assertEquals("115.64", text(a, R.id.final_price));

        click(a, R.id.btnUp, R.id.btnUp, R.id.btnUp, R.id.three);
        assertEquals("100.3", text(a, R.id.original_price));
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
        type(a, R.id.price1, "12");
        type(a, R.id.qty1, "4");
        type(a, R.id.price2, "10");
        type(a, R.id.qty2, "5");
        assertEquals("3", text(a, R.id.unit_price1));
        assertEquals("2", text(a, R.id.unit_price2));
        assertEquals("Item 2 is cheaper!", text(a, R.id.lowest_unit_price));
        assertEquals(Typeface.BOLD, ((TextView) a.findViewById(R.id.unit_price2)).getTypeface().getStyle());
    }

    @Test
    public void unitPriceEmptiedQuantityClearsItsUnitPrice() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        type(a, R.id.price1, "12");
        type(a, R.id.qty1, "4");
        type(a, R.id.price2, "10");
        type(a, R.id.qty2, "5");
        type(a, R.id.qty1, "");
        assertEquals("", text(a, R.id.unit_price1));
        assertEquals("", text(a, R.id.lowest_unit_price));
    }

    @Test
    public void unitPriceRenameCopyShareAndInfo() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        click(a, R.id.copy_unit_price_result);
        assertEquals("Please input price details", toast());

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

        shadowOf(a).clickMenuItem(R.id.mnu_info);
        assertEquals(a.getString(R.string.unit_price_info), dialogMessage());
    }

    @Test
    public void unitPriceKeypadWrapsFocusDeletesAndClearsAll() {
        UnitPriceActivity a = start(UnitPriceActivity.class);
        click(a, R.id.nine, R.id.dot, R.id.five, R.id.back, R.id.btnRight, R.id.three);
        assertEquals("9.", text(a, R.id.price1));
        assertEquals("3", text(a, R.id.qty1));
        assertEquals("3", text(a, R.id.unit_price1));

        click(a, R.id.btnLeft, R.id.btnLeft, R.id.four);
        assertEquals("4", text(a, R.id.qty4));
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
        type(a, R.id.bill_amount, "200");
        type(a, R.id.no_of_people, "4");
        type(a, R.id.tip_percent, "15");
        assertEquals("30", text(a, R.id.tip_amount));
        assertEquals("230", text(a, R.id.final_amount));
        assertEquals("57.5", text(a, R.id.amount_per_person));

        type(a, R.id.tip_amount, "50");
        assertEquals("", text(a, R.id.tip_percent));
        assertEquals("250", text(a, R.id.final_amount));
        assertEquals("62.5", text(a, R.id.amount_per_person));

        type(a, R.id.tip_amount, "");
        assertEquals("200", text(a, R.id.final_amount));
        type(a, R.id.no_of_people, "");
        assertEquals("", text(a, R.id.amount_per_person));
    }

    @Test
    public void splitBillCopyShareAndWordsNeedBillAndPeople() {
        SplitBillActivity a = start(SplitBillActivity.class);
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
        assertEquals("Fifty seven", dialogMessage().trim());
    }

    @Test
    public void splitBillKeypadMovesDeletesAndClears() {
        SplitBillActivity a = start(SplitBillActivity.class);
        click(a, R.id.one, R.id.double_zero, R.id.btnDown, R.id.two, R.id.btnDown, R.id.one, R.id.zero, R.id.back);
        assertEquals("100", text(a, R.id.bill_amount));
        assertEquals("1", text(a, R.id.tip_percent));
        assertEquals("1", text(a, R.id.tip_amount));
        assertEquals("50.5", text(a, R.id.amount_per_person));

        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.tip_percent));
        assertEquals("2", text(a, R.id.no_of_people));
        click(a, R.id.btnUp, R.id.btnUp);
        a.findViewById(R.id.back).performLongClick();
        assertEquals("", text(a, R.id.bill_amount) + text(a, R.id.no_of_people) + text(a, R.id.tip_amount));

        type(a, R.id.bill_amount, "80");
        click(a, R.id.clearAll);
        assertEquals("", text(a, R.id.bill_amount) + text(a, R.id.final_amount));
    }
}
