/*
 * Drives the unit and currency converter screens under Robolectric through real clicks, spinner
 * selections and menu items. Each test checks the texts, clipboard, toasts, dialogs and started
 * intents those screens produce. Every action is followed by idling the main looper, so work
 * posted to it has run before the assertions. Screens are chained by building the next activity
 * from the intent the previous one started. Currency tests get their rates from a local
 * RatesServer whose URL is passed through the "currency.rates.url" system property, and that
 * server is stopped after each test.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.calculator.core.UnitConverter;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.ConverterHomeActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.ConverterMoreActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.CurrencyConverterActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConverterFavListActivity;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities.UnitConvertorActivity;
import ratesserver.RatesServer;

/** The unit converter, its categories, favourites and more-conversions list, and the currency converter. */
@RunWith(RobolectricTestRunner.class)
public class ConvertersTest {

    /**
     * Created lazily by currency() and reused within one test; stays null in tests that never open
     * the currency screen.
     */
    private RatesServer server;

    @After
    public void stopServer() {
        // The null check lets tests that never started a server end quietly, including
        // ratesAreKeptForTheNextStart, which stops its server itself and sets the field to null.
        if (server != null) server.stop();
    }

    private static void idle() {
        // Runs every task queued on the main looper, so click handlers, spinner callbacks and
        // posted results have finished before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity through create, start, resume and visible before the looper
        // is idled.
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    private static void click(Activity a, int... ids) {
        for (int id : ids) {
            // Each id is clicked and the looper idled before the next one, so key presses land in
            // order like a user's taps.
            a.findViewById(id).performClick();
            idle();
        }
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        idle();
    }

    private static Intent started(Activity a) {
        // Pops the next intent the activity started; a second call returns the following one, or
        // null when none is left.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Home screen, then the category's button: the converter screen it starts. */
    private static UnitConvertorActivity category(int id) {
        // The category button is clicked on a fresh home screen, and the intent it started is used
        // to build the converter.
        ConverterHomeActivity home = Robolectric.buildActivity(ConverterHomeActivity.class).setup().get();
        click(home, id);
        return open(UnitConvertorActivity.class, started(home));
    }

    /** Currency screen with the rates from the stand-in server (started on a free port). */
    private CurrencyConverterActivity currency() throws Exception {
        // Port 0 lets the server take a free port, which url() then reports. A second call in the
        // same test reuses the running server unless the test has replaced it.
        if (server == null) server = new RatesServer(0, Paths.get(RatesServer.DEFAULT_FILE));
        // Set before the activity is built, so the fetch it starts uses this URL.
        System.setProperty("currency.rates.url", server.url());
        return fetched(open(CurrencyConverterActivity.class, null));
    }

    /** The currency screen once its rates fetch has ended and filled the result (5 s at most). */
    private static CurrencyConverterActivity fetched(CurrencyConverterActivity activity) throws Exception {
        // The rates are not on screen when setup returns, so the loop sleeps 50 ms and idles up to
        // 100 times, about 5 s. It stops as soon as the result field has text; if the field never
        // fills, the activity is returned anyway and the caller's assertions fail.
        for (int i = 0; i < 100 && text(activity, R.id.to_currency_value).isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        return activity;
    }

    @Test
    public void categoryOpensConverterWithItsDefaultPair() {
        UnitConvertorActivity unit = category(R.id.temperature);
        assertEquals("Temperature", unit.getTitle().toString());
        // The temperature category opens with Celsius to Fahrenheit selected.
        assertEquals("Celsius (°C)", unit.fromUnitSpinner.getSelectedItem());
        assertEquals("Fahrenheit (°F)", unit.toUnitSpinner.getSelectedItem());
        click(unit, R.id.one, R.id.zero, R.id.zero);
        // 100 °C gives 100 × 9/5 + 32 = 212 °F, shown without decimals.
        assertEquals("212", text(unit, R.id.to_unit_value));
    }

    @Test
    public void convertsBetweenTwoUnitsBothWays() {
        UnitConvertorActivity unit = category(R.id.length_distance);
        click(unit, R.id.one, R.id.dot, R.id.five);
        // 1.5 km is 1,500 m. The result uses a thousands separator, and the one-unit line shows
        // the factor.
        assertEquals("1,500", text(unit, R.id.to_unit_value));
        assertEquals("1 km = 1,000 m", text(unit, R.id.one_unit_vale));
        // As the texts below show, position 1 of the from spinner is metres and position 0 of the
        // to spinner is kilometres, so 1.5 m gives 0.0015 km.
        select(unit, R.id.from_unit_spinner, 1);
        select(unit, R.id.to_unit_spinner, 0);
        assertEquals("0.0015", text(unit, R.id.to_unit_value));
        assertEquals("1 m = 0.001 km", text(unit, R.id.one_unit_vale));
    }

    @Test
    public void swapTradesTheUnits() {
        UnitConvertorActivity unit = category(R.id.temperature);
        // Swap puts Fahrenheit on the source side with the value 100: (100 − 32) × 5/9 = 37.777…,
        // shown to eight decimals.
        click(unit, R.id.one, R.id.zero, R.id.zero, R.id.swap);
        assertEquals("Fahrenheit (°F)", unit.fromUnitSpinner.getSelectedItem());
        assertEquals("37.77777778", text(unit, R.id.to_unit_value));

        UnitConvertorActivity base = category(R.id.number_base);
        // The number-base category opens with a result of 1010. After the swap, Binary is the
        // source, the old result becomes the input, and 1010 in binary converts back to 10.
        assertEquals("1010", text(base, R.id.to_unit_value));
        click(base, R.id.nb_swap);
        assertEquals("Binary", base.fromUnitSpinner.getSelectedItem());
        assertEquals("1010", text(base, R.id.from_unit_value));
        assertEquals("10", text(base, R.id.to_unit_value));
    }

    @Test
    public void storeAndRecallCopyAndShareTheResult() {
        UnitConvertorActivity base = category(R.id.number_base);
        // Back removes the last digit of the opening value and dec_five appends 5. The resulting
        // 15 shows as 1111, and copy puts that result on the clipboard with a toast.
        click(base, R.id.nb_back, R.id.dec_five, R.id.nb_copy_result);
        assertEquals("1111", text(base, R.id.to_unit_value));
        ClipboardManager clip = (ClipboardManager) base.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("1111", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Result copied", ShadowToast.getTextOfLatestToast());
        click(base, R.id.nb_share_result);
        // Share starts a chooser. The text it sends sits in the chooser's EXTRA_INTENT and ends
        // with the result on its own line.
        Intent send = started(base).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n1111"));
    }

    @Test
    public void longPressOnDeleteClearsValueAndResult() {
        UnitConvertorActivity unit = category(R.id.weight);
        click(unit, R.id.two);
        assertEquals("2,000", text(unit, R.id.to_unit_value));
        // A long press empties both the input and the result, while a click removes one character.
        unit.findViewById(R.id.back).performLongClick();
        idle();
        assertEquals("", text(unit, R.id.from_unit_value));
        assertEquals("", text(unit, R.id.to_unit_value));
    }

    @Test
    public void moreConversionsListValueInEveryUnit() {
        UnitConvertorActivity unit = category(R.id.length_distance);
        // more_conversion starts ConverterMoreActivity for the current value of 2 and its unit.
        click(unit, R.id.two, R.id.more_conversion);
        ConverterMoreActivity more = open(ConverterMoreActivity.class, started(unit));
        assertEquals("Length", more.getTitle().toString());
        assertEquals("Kilometer (km)", text(more, R.id.unit_code));
        ListView list = more.findViewById(R.id.more_unit_lv);
        // Thirteen length units are listed, and each row is a HashMap with unit_name and
        // unit_value keys.
        assertEquals(13, list.getAdapter().getCount());
        HashMap<?, ?> miles = (HashMap<?, ?>) list.getAdapter().getItem(6);
        assertEquals("Mile (mi)", miles.get("unit_name"));
        // 2 km is 1.24274238 miles.
        assertEquals("1.24274238", miles.get("unit_value"));
    }

    @Test
    public void favouritePairIsAddedOpenedFromTheListAndRemoved() {
        UnitConvertorActivity unit = category(R.id.length_distance);
        click(unit, R.id.one);
        // The same menu item toggles. The first press adds the current pair, and the second press,
        // below, removes it.
        shadowOf(unit).clickMenuItem(R.id.mnu_fav_convert);
        assertEquals("Added to your favourite converters", ShadowToast.getTextOfLatestToast());

        // A new home screen is opened so its favourites button reads the stored list.
        ConverterHomeActivity home = open(ConverterHomeActivity.class, null);
        click(home, R.id.fav_unit_converter);
        UnitConverterFavListActivity favs = open(UnitConverterFavListActivity.class, started(home));
        ListView list = favs.findViewById(R.id.fav_unit_lv);
        assertEquals(1, list.getAdapter().getCount());
        // Clicking the saved row starts the converter with the stored pair.
        list.performItemClick(null, 0, 0);
        UnitConvertorActivity reopened = open(UnitConvertorActivity.class, started(favs));
        assertEquals("Kilometer (km)", reopened.fromUnitSpinner.getSelectedItem());
        assertEquals("Meter (m)", reopened.toUnitSpinner.getSelectedItem());

        shadowOf(reopened).clickMenuItem(R.id.mnu_fav_convert);
        assertEquals("Removed from your favourite converters", ShadowToast.getTextOfLatestToast());
        // The first home screen is reused. With no favourites left, it shows a dialog instead of
        // starting the list.
        click(home, R.id.fav_unit_converter);
        assertEquals("No Favourites", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void currencyRatesAreFetchedFromTheServer() throws Exception {
        CurrencyConverterActivity activity = currency();
        assertEquals("USD", text(activity, R.id.from_currency_code));
        assertEquals("Indian Rupee", text(activity, R.id.to_currency_txt));
        // The default pair is USD to INR, and one USD gives 83.45 INR from the served file.
        assertEquals("83.45", text(activity, R.id.to_currency_value));
        assertEquals("1 USD = 83.45 INR", text(activity, R.id.exchage_rate));
        assertTrue(text(activity, R.id.rates_as_of).startsWith("Rates as of "));
        // Thirty currencies are loaded from that file.
        assertEquals(30, activity.currencyList.size());

        // A code the platform does not know (here the first one) is skipped.
        server.stop();
        Path rates = Files.createTempFile("rates", ".json");
        // A copy of the file with a GGP entry inserted before the EUR entry is served from a new
        // port.
        Files.write(rates, new String(Files.readAllBytes(Paths.get(RatesServer.DEFAULT_FILE)), StandardCharsets.UTF_8)
                .replace("\"EUR\": 1,", "\"GGP\": 0.856, \"EUR\": 1,").getBytes(StandardCharsets.UTF_8));
        server = new RatesServer(0, rates);
        // Removing the saved update date makes the next screen fetch again instead of using the
        // saved rates.
        activity.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit().remove("CURRENCY_UPDATED_DATE").commit();
        CurrencyConverterActivity again = currency();
        assertEquals("83.45", text(again, R.id.to_currency_value));
        // The result and the count match the first load, so the added entry neither shifts the
        // rates nor lengthens the list.
        assertEquals(30, again.currencyList.size());
    }

    @Test
    public void currencyConvertsBothWaysAndSwaps() throws Exception {
        CurrencyConverterActivity activity = currency();
        // The long press clears the preset amount, so the keys below type 100 from scratch.
        activity.findViewById(R.id.back).performLongClick();
        click(activity, R.id.one, R.id.zero, R.id.zero);
        // 100 × 83.45 = 8,345.
        assertEquals("8,345", text(activity, R.id.to_currency_value));
        click(activity, R.id.swap);
        assertEquals("INR", text(activity, R.id.from_currency_code));
        // After the swap, 100 INR is 100 / 83.45 ≈ 1.198, shown as 1.2. The one-unit line rounds 1
        // / 83.45 to 0.01.
        assertEquals("1.2", text(activity, R.id.to_currency_value));
        assertEquals("1 INR = 0.01 USD", text(activity, R.id.exchage_rate));
    }

    @Test
    public void currencyIsPickedThroughTheSearchBox() throws Exception {
        CurrencyConverterActivity activity = currency();
        click(activity, R.id.from_currency_txt);
        AlertDialog picker = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) picker.findViewById(R.id.inputSearch)).setText("Euro");
        // The filter may not have run when setText returns, so the loop waits up to about 2 s
        // until a single currency is left.
        for (int i = 0; i < 100 && activity.currencyAdapter.getCount() != 1; i++) {
            Thread.sleep(20);
            idle();
        }
        ListView list = picker.findViewById(R.id.currencyListView);
        // Picking the row sets the from currency and closes the dialog.
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals("EUR", text(activity, R.id.from_currency_code));
        assertEquals("90.54", text(activity, R.id.to_currency_value));
        assertTrue(!picker.isShowing());
    }

    @Test
    public void ratesAreKeptForTheNextStart() throws Exception {
        currency();
        server.stop();
        server = null;
        // This port has no server started by the test, so the fetch fails and the screen has to
        // show the rates saved by the call above.
        System.setProperty("currency.rates.url", "http://127.0.0.1:9/v4/latest/");
        // Opened without fetched(): the saved rates are on screen right after setup.
        CurrencyConverterActivity again = open(CurrencyConverterActivity.class, null);
        assertEquals("83.45", text(again, R.id.to_currency_value));
        assertEquals("1 USD = 83.45 INR", text(again, R.id.exchage_rate));
        assertEquals(30, again.currencyList.size());

        // Rates saved on an earlier day are used when the day's fetch fails.
        again.getSharedPreferences("user_saved_prefs", Context.MODE_PRIVATE).edit().putString("CURRENCY_UPDATED_DATE", "2000-01-01").commit();
        // An older saved date makes the screen try a fetch; fetched() waits for the attempt, and
        // the saved 83.45 remains.
        CurrencyConverterActivity older = fetched(open(CurrencyConverterActivity.class, null));
        assertEquals("83.45", text(older, R.id.to_currency_value));
    }

    @Test
    public void convertedAmountIsShownInWords() throws Exception {
        CurrencyConverterActivity activity = currency();
        click(activity, R.id.to_currency_value);
        AlertDialog words = ShadowAlertDialog.getLatestAlertDialog();
        // Words cover only the whole part, so 83.45 reads "Eighty three".
        assertEquals("Eighty three", shadowOf(words).getMessage().toString().trim());
    }

    @Test
    public void currencyWithoutNetworkOrAmountSaysSo() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, opening the screen toasts the missing connection. Copy with no
        // amount entered toasts a prompt instead.
        shadowOf(cm).setActiveNetworkInfo(null);
        CurrencyConverterActivity activity = open(CurrencyConverterActivity.class, null);
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        click(activity, R.id.copy_result);
        assertEquals("Please enter from currency value", ShadowToast.getTextOfLatestToast());
    }

    // Faults in the rules the jobs rest on.

    private static double convert(String category, String from, String to, double value) {
        // Most branches convert the value into the category's base unit with one call and out of
        // it with a second call that takes the target unit. The default branch, used for
        // temperature, goes through Fahrenheit. Cooking returns the millilitre value directly, so
        // its check uses ml as the target.
        UnitConverter c = new UnitConverter(RuntimeEnvironment.getApplication(), from, to);
        switch (category) {
            case "Fuel": return c.fromKmPerLitre(to, c.toKmPerLitre(value));
            case "Angle": return c.fromDegrees(to, c.toDegrees(value));
            case "Density": return c.fromKgPerCubicMetre(to, c.toKgPerCubicMetre(value));
            case "Volume": return c.fromLitres(to, c.toLitres(value));
            case "Cooking": return c.toMillilitres(value);
            case "Torque": return c.fromNewtonMetres(to, c.toNewtonMetres(value));
            case "Time": return c.fromSeconds(to, c.toSeconds(value));
            default: return c.fromFahrenheit(to, c.toFahrenheit(value));
        }
    }

    @Test
    public void unitFactorsGiveTheRightValues() {
        // 1 km/l is 0.621371 mi/l, and 10 mi/l is 16.09344 km/l.
        assertEquals(0.621371, convert("Fuel", "km/l", "mi/l", 1), 1e-9);
        assertEquals(16.09344, convert("Fuel", "mi/l", "km/l", 10), 1e-9);
        // l/100km is a reciprocal: 100 / 10 km/l = 10 l/100km, and 100 / 5 l/100km = 20 km/l.
        assertEquals(10, convert("Fuel", "km/l", "l/100km", 10), 1e-9);
        assertEquals(20, convert("Fuel", "l/100km", "km/l", 5), 1e-9);
        assertEquals(4.25143707, convert("Fuel", "km/l", "gal/100mi [US]", 10), 1e-9);
        // 1 gal/100mi [UK] is 100 mi/gal [UK]; this one is checked to 1e-3 rather than 1e-9.
        assertEquals(100, convert("Fuel", "gal/100mi [UK]", "mi/gal [UK]", 1), 1e-3);
        assertEquals(1.5, convert("Angle", "deg", "Sextant", 90), 1e-9);
        assertEquals(1, convert("Angle", "deg", "Quadrant", 90), 1e-9);
        assertEquals(0.001, convert("Density", "mg/m³", "g/m³", 1), 1e-12);
        // 3,624.5564 litres make one Cord, which matches the Cooking line below: 3,624,556.4 ml
        // for one Cord.
        assertEquals(1, convert("Volume", "l", "Cord", 3624.5564), 1e-9);
        assertEquals(3624556.4, convert("Cooking", "Cord", "ml", 1), 1e-6);
        assertEquals(3.6966911953125, convert("Volume", "Dram", "ml", 1), 1e-9);
        assertEquals(1.12984829, convert("Torque", "in-lbf", "Nm", 10), 1e-9);
        // 36 h / 24 = 1.5 days.
        assertEquals(1.5, convert("Time", "h", "Day", 36), 1e-9);
    }

    @Test
    public void temperatureConvertsBetweenEveryScale() {
        assertEquals(212, convert("Temperature", "°C", "°F", 100), 1e-9);
        // 273.15 K is 0 °C, 212 °F is 373.15 K, and 491.67 °R is 0 °C.
        assertEquals(0, convert("Temperature", "K", "°C", 273.15), 1e-9);
        assertEquals(373.15, convert("Temperature", "°F", "K", 212), 1e-9);
        assertEquals(0, convert("Temperature", "°R", "°C", 491.67), 1e-9);
        assertEquals(491.67, convert("Temperature", "°F", "°R", 32), 1e-9);
        // Réaumur: 100 °Re × 9/4 + 32 = 257 °F, and 100 °C × 4/5 = 80 °Re.
        assertEquals(257, convert("Temperature", "°Re", "°F", 100), 1e-9);
        assertEquals(80, convert("Temperature", "°C", "°Re", 100), 1e-9);
    }

    @Test
    public void deleteKeyRemovesTheCharacterBeforeTheCaretOnEveryPress() throws Exception {
        UnitConvertorActivity unit = category(R.id.length_distance);
        // Typing 123, pressing delete twice and typing 4 leaves 14, so each press removes the
        // character before the caret at the end.
        click(unit, R.id.one, R.id.two, R.id.three, R.id.back, R.id.back, R.id.four);
        assertEquals("14", text(unit, R.id.from_unit_value));
        click(unit, R.id.back, R.id.back);
        // Two more deletes empty the input, and the result is cleared with it.
        assertEquals("", text(unit, R.id.to_unit_value));

        CurrencyConverterActivity activity = currency();
        activity.findViewById(R.id.back).performLongClick();
        click(activity, R.id.one, R.id.two, R.id.three, R.id.back, R.id.back, R.id.four);
        assertEquals("14", text(activity, R.id.from_currency_value));
        // 14 USD × 83.45 = 1,168.3 INR.
        assertEquals("1,168.3", text(activity, R.id.to_currency_value));
    }
}
