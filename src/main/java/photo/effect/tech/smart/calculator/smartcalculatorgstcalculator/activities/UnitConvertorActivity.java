/*
 * Runs one converter screen for a unit category passed in the launching Intent. The category picks
 * which string array fills both unit spinners and which keypad is shown: the number-base keypad
 * for "Number Base", the unit keypad otherwise. Spinner selections store short unit names in each
 * spinner's tag and call convertValue. convertValue converts through a per-category base unit, or
 * through base parsing for number bases, and writes the result, a "1 X = Y Z" line and the
 * convertedResult string. The star menu item adds or removes the current pair in a favourites list
 * kept in PrefsHelper under "FAV_CONVERT_LIST".
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;

import app.ads.NativeBannerAdLoader;
import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.calculator.core.UnitConverter;
import app.listeners.DecimalPointClickListener;
import app.listeners.UnitShareClickListener;
import app.listeners.UnitNumberInWordsClickListener;
import app.listeners.UnitConvertorButtonClickListener;
import app.listeners.UnitConvertorEntryClickListener;
import app.listeners.NumberBaseShareClickListener;
import app.listeners.NumberBaseCopyClickListener;
import app.listeners.UnitConvertorTextWatcher;
import app.listeners.UnitCopyClickListener;
import app.listeners.UnitSwapClickListener;
import app.listeners.NumberBaseSwapClickListener;

import app.util.TextHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Most state is public, and listener classes outside this file are constructed with this activity
 * as their argument.
 */
public class UnitConvertorActivity extends AppCompatActivity {

    public Menu menu;
    /**
     * Used for theme lookup and for loading and saving the favourites list.
     */
    public PrefsHelper favouriteStore;
    public InputHelper keyboardHelper;
    public UnitConverter unitConverter;
    public NumberFormatter2 numberFormatter;
    /**
     * Category from the "unit_category" extra; it picks the spinner array, the conversion branch
     * and the screen title.
     */
    public String unitCategory;
    /**
     * Entries are maps with the keys "fav_unit_category" and "fav_unit_name". The field stays null
     * if loadMapList returned null, and the star handler then creates a new list.
     */
    public ArrayList<Map<String, Object>> favouriteList;
    public String defaultFromUnit;
    public String defaultToUnit;
    public EditText fromUnitValueView;
    public TextView toUnitValueView;
    public TextView oneUnitTextView;
    public Spinner fromUnitSpinner;
    public Spinner toUnitSpinner;
    public Button moreConversionButton;
    public ImageButton swapButton;
    public ImageButton copyResultButton;
    public ImageButton shareResultButton;
    /**
     * Holds a "value unit = result unit" sentence for unit categories, or only the converted
     * digits for Number Base.
     */
    public String convertedResult;
    /**
     * Unit names of the current category, passed to buildUnitList for the "more conversions"
     * screen. For Number Base it is replaced by the number_base_all array just before use.
     */
    public ArrayList<String> unitOptions;
    /**
     * Class name of the screen that opened this one; it decides where the Up button goes.
     */
    public String requestingActivity;
    /**
     * Reset on each clear-button press, so only fromUnitValueView can ever be the target.
     */
    public EditText focusedEditText;

    /**
     * All sixteen number-base keys, 0 to 9 and A to F. Each base enables all of them first and
     * then disables the ones it does not allow.
     */
    public int[] allDigitButtonIds = new int[]{R.id.dec_zero, R.id.dec_one, R.id.dec_two, R.id.dec_three, R.id.dec_four, R.id.dec_five, R.id.dec_six, R.id.dec_seven, R.id.dec_eight, R.id.dec_nine, R.id.hexA, R.id.hexB, R.id.hexC, R.id.hexD, R.id.hexE, R.id.hexF};
    /**
     * Digits 2 to 9; disabling these together with the hex letters leaves only 0 and 1 for Binary.
     */
    public int[] decimalDigitButtonIds = new int[]{R.id.dec_two, R.id.dec_three, R.id.dec_four, R.id.dec_five, R.id.dec_six, R.id.dec_seven, R.id.dec_eight, R.id.dec_nine};
    public int[] hexLetterButtonIds = new int[]{R.id.hexA, R.id.hexB, R.id.hexC, R.id.hexD, R.id.hexE, R.id.hexF};
    /**
     * Keys 8, 9 and A to F, disabled for Octal so only 0 to 7 remain.
     */
    public int[] octalButtonIds = new int[]{R.id.dec_eight, R.id.dec_nine, R.id.hexA, R.id.hexB, R.id.hexC, R.id.hexD, R.id.hexE, R.id.hexF};
    /**
     * Keys of the plain unit keypad, double zero included. They share one click listener.
     */
    public int[] keypadButtonIds = new int[]{R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.double_zero};

    /**
     * Only defers to the default back handling. The Up button also ends up here when the screen
     * was not opened from the favourites list.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    /**
     * Runs in a fixed order: helpers first, then views, then the Intent extras, then the spinners.
     * setupUnitSpinners needs both spinner fields already assigned, because it attaches listeners
     * and adapters to them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        favouriteStore = new PrefsHelper(this);
        numberFormatter = new NumberFormatter2(this);
        keyboardHelper = new InputHelper(this);
        favouriteStore.getThemeColor();
        setContentView(R.layout.activity_unit_convertor);

        // Loads a native banner ad into the layout's banner container, using the application
        // context.
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);

        NativeBannerAdLoader nativeBannerAdLoader = new NativeBannerAdLoader();
        nativeBannerAdLoader.loadBannerAd(getApplicationContext(), nativeAdLayout);


        // Shows the Up arrow; onOptionsItemSelected handles android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        fromUnitValueView = findViewById(R.id.from_unit_value);
        toUnitValueView = findViewById(R.id.to_unit_value);
        oneUnitTextView = findViewById(R.id.one_unit_vale);
        fromUnitSpinner = findViewById(R.id.from_unit_spinner);
        toUnitSpinner = findViewById(R.id.to_unit_spinner);
        swapButton = findViewById(R.id.swap);
        copyResultButton = findViewById(R.id.copy_result);
        shareResultButton = findViewById(R.id.share_result);
        moreConversionButton = findViewById(R.id.more_conversion);
        // All four extras are read as strings. The default unit names must match entries of the
        // category's array exactly, or getPosition will not find them.
        Intent receivedIntent = getIntent();
        unitCategory = receivedIntent.getStringExtra("unit_category");
        defaultFromUnit = receivedIntent.getStringExtra("default_from_unit");
        defaultToUnit = receivedIntent.getStringExtra("default_to_unit");
        requestingActivity = receivedIntent.getStringExtra("req_from_activity");
        // Favourites are loaded once here. The star handler then changes this in-memory list and
        // saves it back.
        favouriteList = favouriteStore.loadMapList(this, "FAV_CONVERT_LIST");
        // Each case fills both spinners from one array and copies the same array into unitOptions.
        // A category with no case gets neither.
        switch (unitCategory) {
            case "Length":
                setupUnitSpinners(R.array.length_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.length_array));
                break;
            case "Speed":
                setupUnitSpinners(R.array.speed_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.speed_array));
                break;
            case "Area":
                setupUnitSpinners(R.array.area_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.area_array));
                break;
            case "Time":
                setupUnitSpinners(R.array.time_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.time_array));
                break;
            case "Weight":
                setupUnitSpinners(R.array.weight_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.weight_array));
                break;
            case "Volume":
                setupUnitSpinners(R.array.volume_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.volume_array));
                break;
            case "Cooking":
                setupUnitSpinners(R.array.cooking_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.cooking_array));
                break;
            case "Temperature":
                setupUnitSpinners(R.array.temperature_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.temperature_array));
                break;
            case "Force":
                setupUnitSpinners(R.array.force_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.force_array));
                break;
            case "Power":
                setupUnitSpinners(R.array.power_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.power_array));
                break;
            case "Digital Storage":
                setupUnitSpinners(R.array.data_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.data_array));
                break;
            case "Data Transfer":
                setupUnitSpinners(R.array.data_transfer_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.data_transfer_array));
                break;
            case "Angle":
                setupUnitSpinners(R.array.angle_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.angle_array));
                break;
            case "Energy":
                setupUnitSpinners(R.array.energy_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.energy_array));
                break;
            case "Fuel Efficiency":
                setupUnitSpinners(R.array.fuel_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.fuel_array));
                break;
            case "Number Base":
                // Number Base swaps keypads: the number-base keys become visible and the unit
                // keypad is removed from the layout.
                findViewById(R.id.keyboard_number_base_convert_ly).setVisibility(View.VISIBLE);
                findViewById(R.id.keyboard_unit_convert_ly).setVisibility(View.GONE);
                setupUnitSpinners(R.array.number_base, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.number_base));
                break;
            case "Density":
                setupUnitSpinners(R.array.density_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.density_array));
                break;
            case "Pressure":
                setupUnitSpinners(R.array.pressure_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.pressure_array));
                break;
            case "Torque":
                setupUnitSpinners(R.array.torque_array, defaultFromUnit, defaultToUnit);
                unitOptions = new ArrayList<>(TextHelper.getStringList(this, R.array.torque_array));
                break;
        }

        // Unit categories cap typed values with the limit held in the unit_from_max string. Number
        // Base gets no filter and is seeded with "10" instead.
        if (!unitCategory.equals("Number Base")) {
            fromUnitValueView.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.unit_from_max))});
        } else {
            fromUnitValueView.setText("10");
            // Places the cursor after the seeded digits so keypad input appends to them.
            keyboardHelper.moveCursorToEnd(fromUnitValueView);
        }
        // Input comes from the on-screen keypad only
        fromUnitValueView.setShowSoftInputOnFocus(false);

        // One listener instance serves every plain keypad digit.
        UnitConvertorButtonClickListener numberKeypadListener = new UnitConvertorButtonClickListener(this);
        for (int numberButtonId : keypadButtonIds) {
            (findViewById(numberButtonId)).setOnClickListener(numberKeypadListener);
        }
        findViewById(R.id.dot).setOnClickListener(new DecimalPointClickListener(this));

        // The number-base digit and letter keys share a separate listener.
        UnitConvertorEntryClickListener numberEntryListener = new UnitConvertorEntryClickListener(this);
        for (int numberButtonId : allDigitButtonIds) {
            (findViewById(numberButtonId)).setOnClickListener(numberEntryListener);
        }

        // Both keypads have their own delete key. The same click and long-click behaviour is bound
        // to the unit keypad key here and to the number-base key below.
        bindClearButton(R.id.back);

        swapButton.setOnClickListener(new UnitSwapClickListener(this));
        copyResultButton.setOnClickListener(new UnitCopyClickListener(this));
        shareResultButton.setOnClickListener(new UnitShareClickListener(this));

        // Copy, share and swap on the number-base keypad use their own listener classes, separate
        // from the unit-keypad ones above.
        bindClearButton(R.id.nb_back);
        final ImageButton nbCopyResultButton = findViewById(R.id.nb_copy_result);
        final ImageButton nbShareResultButton = findViewById(R.id.nb_share_result);
        final ImageButton nbSwapButton = findViewById(R.id.nb_swap);

        nbSwapButton.setOnClickListener(new NumberBaseSwapClickListener(this));
        nbCopyResultButton.setOnClickListener(new NumberBaseCopyClickListener(this));
        nbShareResultButton.setOnClickListener(new NumberBaseShareClickListener(this));


        // Moves the cursor to the end of whatever text the input holds at this point.
        keyboardHelper.moveCursorToEnd(fromUnitValueView);
        setTitle(unitCategory);

        // Tapping the result view is handled by a listener built around this activity.
        toUnitValueView.setOnClickListener(new UnitNumberInWordsClickListener(this));

        // The text watcher receives each edit of the input field.
        fromUnitValueView.addTextChangedListener(new UnitConvertorTextWatcher(this));


        // Opens ConverterMoreActivity with the current units, the raw input text and a list built
        // by buildUnitList. It uses the unitConverter left by the latest convertValue call. Any
        // exception is printed, and the new screen then does not start.
        moreConversionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String category = unitCategory;
                    String fromUnit = fromUnitSpinner.getSelectedItem().toString();
                    String toUnit = toUnitSpinner.getSelectedItem().toString();
                    String fromUnitValue = fromUnitValueView.getText().toString();
                    if (unitCategory.equals("Number Base")) {
                        // Number Base lists every entry of number_base_all, not only the spinner
                        // choices.
                        unitOptions = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.number_base_all)));
                    }
                    ArrayList<HashMap<String, String>> convertorList = unitConverter.buildUnitList(unitCategory, unitOptions, fromUnit, fromUnitValue);
                    Intent moreConversions = new Intent(UnitConvertorActivity.this, ConverterMoreActivity.class);
                    moreConversions.putExtra("unit_category", category);
                    moreConversions.putExtra("from_unit", fromUnit);
                    moreConversions.putExtra("to_unit", toUnit);
                    moreConversions.putExtra("from_unit_value", fromUnitValue);
                    // The list is an ArrayList of HashMaps, so it can travel as a Serializable
                    // extra.
                    moreConversions.putExtra("converted_units", convertorList);
                    // Tells the receiving screen this data came from the unit converter.
                    moreConversions.putExtra("converter", "unit");
                    startActivity(moreConversions);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Returns true for the three items it handles and false for anything else, so the framework
     * can process those.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int menuItemThatWasSelected = item.getItemId();
        if (menuItemThatWasSelected == android.R.id.home) {
            // A screen opened from the favourites list starts a new instance of that list. Any
            // other caller just goes back.
            if (requestingActivity != null && requestingActivity.equals("UnitConverterFavListActivity")) {
                Intent goBack = new Intent(this, UnitConverterFavListActivity.class);
                startActivity(goBack);
            } else {
                onBackPressed();
            }
            return true;
        } else if (menuItemThatWasSelected == R.id.mnu_cal) {
            Intent goBack = new Intent(this, MainActivity.class);
            startActivity(goBack);
            return true;
        } else if (menuItemThatWasSelected == R.id.mnu_fav_convert) {
            // Toggles the current from/to pair as a favourite. The star is assumed to be menu item
            // 0, and menu must already be set by onCreateOptionsMenu.
            try {
                Map<String, Object> currentUnitsMap = new HashMap<>();
                currentUnitsMap.put("fav_unit_category", unitCategory);
                // The key uses the full spinner texts, for example "A (a) To B (b)". A reversed
                // pair is therefore a separate favourite.
                currentUnitsMap.put("fav_unit_name", fromUnitSpinner.getSelectedItem().toString() + " To " + toUnitSpinner.getSelectedItem().toString());
                if (favouriteList != null) {
                    // indexOf compares maps by content, so this freshly built map finds a stored
                    // entry with the same category and name.
                    int isExits = favouriteList.indexOf(currentUnitsMap);
                    if (isExits > -1) {
                        // Removes the pair, saves the list, shows the white star and reports the
                        // removal.
                        favouriteList.remove(isExits);
                        favouriteStore.saveMapList(this, favouriteList, "FAV_CONVERT_LIST");
                        menu.getItem(0).setIcon(getDrawable(R.drawable.ic_star_white_24dp));
                        Toast.makeText(this, "Removed from your favourite converters", Toast.LENGTH_LONG).show();
                    } else {
                        menu.getItem(0).setIcon(getDrawable(R.drawable.ic_star_yellow_24dp));
                        favouriteList.add(currentUnitsMap);
                        favouriteStore.saveMapList(this, favouriteList, "FAV_CONVERT_LIST");
                        Toast.makeText(this, "Added to your favourite converters", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // With no list yet, this first favourite starts a new list, which is then
                    // saved.
                    favouriteList = new ArrayList<>();
                    favouriteList.add(currentUnitsMap);
                    menu.getItem(0).setIcon(getDrawable(R.drawable.ic_star_yellow_24dp));
                    favouriteStore.saveMapList(this, favouriteList, "FAV_CONVERT_LIST");
                    Toast.makeText(this, "Added to your favourite converters", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // Failures are only logged, and true is still returned.
                Log.d("err", e.getMessage());
            }
            return true;
        }
        return false;
    }

    /**
     * Sets the star to match whether the given full unit names are saved for the current category.
     * The spinner listeners call it after each conversion.
     */
    public void updateFavouriteIcon(String fromUnit, String toUnit) {
        // With no favourites stored, the method returns early and leaves the icon as it is.
        if (favouriteList == null || favouriteList.isEmpty())
            return;
        Map<String, Object> currentUnitsMap = new HashMap<>();
        currentUnitsMap.put("fav_unit_category", unitCategory);
        currentUnitsMap.put("fav_unit_name", fromUnit + " To " + toUnit);
        int isExits = favouriteList.indexOf(currentUnitsMap);
        // menu can still be null if a spinner fires before the options menu is built; the icon
        // update is then skipped.
        if (isExits > -1 && menu != null)
            menu.getItem(0).setIcon(getDrawable(R.drawable.ic_star_yellow_24dp));
        else if (menu != null)
            menu.getItem(0).setIcon(getDrawable(R.drawable.ic_star_white_24dp));
    }

    /**
     * fromUnit and toUnit are short names taken from the spinner tags. The full names read from
     * the spinners are used only for display and for the convertedResult text.
     */
    public void convertValue(String fromUnit, String toUnit, String fromUnitValue) {
        String fromUnitFullName = fromUnitSpinner.getSelectedItem().toString();
        String toUnitFullName = toUnitSpinner.getSelectedItem().toString();
        Double fromUnitValueDouble = null;
        // Number Base input may hold hex letters, so it is never parsed as a double;
        // fromUnitValueDouble stays null there.
        if (!unitCategory.equals("Number Base")) {
            fromUnitValueDouble = Double.valueOf(fromUnitValue);
        }
        // A new converter is built on every call for the current pair. The "more conversions"
        // button later reuses it.
        unitConverter = new UnitConverter(this, fromUnit, toUnit);
        Double toUnitValueDouble = null;
        try {
            // Each unit category converts the input to one base unit and then from that base unit
            // to the target. For example, Weight goes from the source unit to grams and then from
            // grams to the target unit.
            switch (unitCategory) {
                case "Temperature":
                    // Temperature goes through Fahrenheit.
                    toUnitValueDouble = unitConverter.fromFahrenheit(toUnit, unitConverter.toFahrenheit(fromUnitValueDouble));
                    break;
                case "Weight":
                    toUnitValueDouble = unitConverter.fromGrams(toUnit, unitConverter.toGrams(fromUnitValueDouble));
                    break;
                case "Volume":
                    toUnitValueDouble = unitConverter.fromLitres(toUnit, unitConverter.toLitres(fromUnitValueDouble));
                    break;
                case "Time":
                    toUnitValueDouble = unitConverter.fromSeconds(toUnit, unitConverter.toSeconds(fromUnitValueDouble));
                    break;
                case "Length":
                    toUnitValueDouble = unitConverter.fromMetres(toUnit, unitConverter.toMetres(fromUnitValueDouble));
                    break;
                case "Area":
                    toUnitValueDouble = unitConverter.fromSquareMetres(toUnit, unitConverter.toSquareMetres(fromUnitValueDouble));
                    break;
                case "Speed":
                    toUnitValueDouble = unitConverter.fromMetresPerSecond(toUnit, unitConverter.toMetresPerSecond(fromUnitValueDouble));
                    break;
                case "Data Transfer":
                    toUnitValueDouble = unitConverter.fromBitsPerSecond(toUnit, unitConverter.toBitsPerSecond(fromUnitValueDouble));
                    break;
                case "Digital Storage":
                    // Only Digital Storage passes the source unit again to the from-method.
                    toUnitValueDouble = unitConverter.fromKilobytes(fromUnit, toUnit, unitConverter.toKilobytes(fromUnitValueDouble));
                    break;
                case "Angle":
                    toUnitValueDouble = unitConverter.fromDegrees(toUnit, unitConverter.toDegrees(fromUnitValueDouble));
                    break;
                case "Energy":
                    toUnitValueDouble = unitConverter.fromJoules(toUnit, unitConverter.toJoules(fromUnitValueDouble));
                    break;
                case "Fuel Efficiency":
                    toUnitValueDouble = unitConverter.fromKmPerLitre(toUnit, unitConverter.toKmPerLitre(fromUnitValueDouble));
                    break;
                case "Force":
                    toUnitValueDouble = unitConverter.fromNewtons(toUnit, unitConverter.toNewtons(fromUnitValueDouble));
                    break;
                case "Power":
                    toUnitValueDouble = unitConverter.fromWatts(toUnit, unitConverter.toWatts(fromUnitValueDouble));
                    break;
                case "Cooking":
                    toUnitValueDouble = unitConverter.fromMillilitres(toUnit, unitConverter.toMillilitres(fromUnitValueDouble));
                    break;
                // Number Base first enables or disables keys for the source base, then converts
                // the text. No double result is produced, so the shared formatting below is
                // skipped.
                case "Number Base":
                    // Binary leaves only 0 and 1 enabled, by disabling the hex letters and the
                    // digits 2 to 9.
                    if (fromUnit.equals("Binary")) {
                        for (int numberButtonId :
                                allDigitButtonIds) {
                            keyboardHelper.enableButton((Button) findViewById(numberButtonId));
                        }
                        for (int numberButtonId :
                                hexLetterButtonIds) {
                            keyboardHelper.disableButton((Button) findViewById(numberButtonId));
                        }
                        for (int numberButtonId :
                                decimalDigitButtonIds) {
                            keyboardHelper.disableButton((Button) findViewById(numberButtonId));
                        }
                    } else if (fromUnit.equals("Decimal")) {
                        for (int numberButtonId :
                                allDigitButtonIds) {
                            keyboardHelper.enableButton((Button) findViewById(numberButtonId));
                        }
                        for (int numberButtonId :
                                hexLetterButtonIds) {
                            keyboardHelper.disableButton((Button) findViewById(numberButtonId));
                        }
                    } else if (fromUnit.equals("Octal")) {
                        for (int numberButtonId :
                                allDigitButtonIds) {
                            keyboardHelper.enableButton((Button) findViewById(numberButtonId));
                        }
                        for (int numberButtonId :
                                octalButtonIds) {
                            keyboardHelper.disableButton((Button) findViewById(numberButtonId));
                        }
                    } else if (fromUnit.equals("Hexadecimal")) {
                        for (int numberButtonId :
                                allDigitButtonIds) {
                            keyboardHelper.enableButton((Button) findViewById(numberButtonId));
                        }
                    }

                    // Parses the input in the source base, formats it in the target base and
                    // upper-cases any hex letters.
                    String toUnitValue = unitConverter.formatNumberBase(toUnit, unitConverter.parseNumberBase(fromUnitValue)).toUpperCase();
                    convertedResult = toUnitValue;
                    toUnitValueView.setText(toUnitValue);
                    break;
                case "Density":
                    toUnitValueDouble = unitConverter.fromKgPerCubicMetre(toUnit, unitConverter.toKgPerCubicMetre(fromUnitValueDouble));
                    break;
                case "Pressure":
                    toUnitValueDouble = unitConverter.fromPascals(toUnit, unitConverter.toPascals(fromUnitValueDouble));
                    break;
                case "Torque":
                    toUnitValueDouble = unitConverter.fromNewtonMetres(toUnit, unitConverter.toNewtonMetres(fromUnitValueDouble));
                    break;
            }
            // Stays null for Number Base and for any category without a case, so nothing below
            // runs for them.
            if (toUnitValueDouble != null) {
                // Rounds the result to 8 places through the formatter.
                final String result = numberFormatter.formatRounded(toUnitValueDouble, 8);
                // When both short names match, the input is shown exactly as typed instead of the
                // rounded value.
                if (fromUnit.equals(toUnit)) {
                    toUnitValueView.setText(fromUnitValue);
                } else
                    toUnitValueView.setText(result);

                // Same full names give "1 X = 1 X". Otherwise a non-zero input gives a per-unit
                // ratio: result divided by input, rounded HALF_UP to 8 places and stripped of
                // trailing zeros. For example, 2 "Kilometre (km)" gives 2000 metres, so the line
                // reads "1 km = 1000 m". A negative input leaves the number blank. A zero input
                // and Temperature leave the whole line empty, because temperature scales have
                // offsets and a ratio would not hold.
                if (fromUnitFullName.equals(toUnitFullName) && !unitCategory.equals("Temperature")) {
                    oneUnitTextView.setText("1 " + extractUnitName(fromUnitFullName) + " = 1 " + extractUnitName(toUnitFullName));
                } else if (fromUnitValueDouble != 0 && !unitCategory.equals("Temperature"))
                    oneUnitTextView.setText("1 " + extractUnitName(fromUnitFullName) + " = " + (!(fromUnitValueDouble <= 0) ? unitConverter.formatter.formatRounded(new BigDecimal(String.valueOf((toUnitValueDouble / fromUnitValueDouble))).setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().doubleValue(), 8) : "") + " " + extractUnitName(toUnitFullName));
                else
                    oneUnitTextView.setText("");
                // The input is printed through Double's string form, so "2" appears as "2.0".
                convertedResult = fromUnitValueDouble + " " + fromUnitFullName + " = " + result + " " + toUnitFullName;
            }
        } catch (Exception e) {
            // Conversion failures inside the try are only logged, and the views keep their
            // previous text.
            Log.d("Unit convrsion error", e.getMessage());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.unit_converter_menu, menu);
        // Kept so the favourites code can change the star icon later.
        this.menu = menu;
        return true;
    }

    /**
     * Delete-key behaviour: a click removes the character before the cursor, and a long press
     * clears the input and the result.
     */
    public final void bindClearButton(int allClearButton) {
        findViewById(allClearButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                focusedEditText = null;
                // Acts only while the input field has focus; otherwise the press does nothing.
                if (fromUnitValueView.hasFocus())
                    focusedEditText = fromUnitValueView;

                if (focusedEditText == null) {
                    return;
                }
                try {
                    // Requires a cursor after at least one character. A cursor at position 0
                    // deletes nothing.
                    if (focusedEditText.length() > 0 && focusedEditText.hasFocus() && focusedEditText.getSelectionStart() - 1 > -1) {

                        // For example, "123" with the cursor at 3 gives position 2. The text
                        // becomes "12" and the cursor moves to 2, so it stays where the character
                        // was removed.
                        int position = focusedEditText.getSelectionStart() - 1;
                        focusedEditText.setText(NumberFormatter2.removeCharAt(focusedEditText.getText().toString(), position));
                        focusedEditText.setSelection(position);
                    }
                    // Once the input is empty, the stale result is cleared as well.
                    if (focusedEditText.getText().toString().isEmpty()) {
                        toUnitValueView.setText("");
                    }
                } catch (Exception e) {

                }
            }
        });
        // Clears the input and the result, but only while the input has focus.
        findViewById(allClearButton).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                focusedEditText = null;
                if (fromUnitValueView.hasFocus())
                    focusedEditText = fromUnitValueView;
                if (focusedEditText != null && focusedEditText.hasFocus()) {
                    focusedEditText.setText("");
                    toUnitValueView.setText("");
                }
                // Returning true consumes the long press, so no click, and no single-character
                // delete, follows it.
                return true;
            }
        });
    }

    /**
     * Returns the text between the first '(' and the first ')', for example "Metre (m)" gives "m".
     * Text without '(' is returned whole.
     */
    public String extractUnitName(String extractFrom) {
        if (extractFrom.indexOf('(') > -1)
            return extractFrom.substring(extractFrom.indexOf('(') + 1, extractFrom.indexOf(')'));
        else
            return extractFrom;
    }

    /**
     * Both spinners share one adapter over the given array. Listeners are attached before the
     * adapters and the default selections.
     */
    public void setupUnitSpinners(int unitArrayResourceId, String defaultFromUnit, String defaultToUnit) {
        ArrayAdapter<CharSequence> adapterUnit =
                ArrayAdapter.createFromResource(this, unitArrayResourceId, android.R.layout.simple_spinner_item);
        // Specify the layout to use when the list of choices appears
        adapterUnit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Stores the short from-name in this spinner's tag and reads the to-name from the other
        // spinner's tag. Each spinner's tag is therefore expected to be set by its own listener
        // first.
        fromUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String fromUnit = extractUnitName((String) parent.getItemAtPosition(position));
                String toUnit = toUnitSpinner.getTag().toString();
                fromUnitSpinner.setTag(fromUnit);
                // With empty input nothing is converted and the star is not refreshed.
                if (fromUnitValueView != null && fromUnitValueView.getText().length() > 0) {
                    convertValue(fromUnit, toUnit, fromUnitValueView.getText().toString());
                    updateFavouriteIcon(fromUnitSpinner.getSelectedItem().toString(), toUnitSpinner.getSelectedItem().toString());
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Mirror of the from-listener for the target unit. Here exceptions are swallowed by the
        // try.
        toUnitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                try {
                    String toUnit = extractUnitName((String) parent.getItemAtPosition(position));
                    toUnitSpinner.setTag(toUnit);
                    String fromUnit = fromUnitSpinner.getTag().toString();
                    if (fromUnitValueView != null && fromUnitValueView.getText().length() > 0) {
                        convertValue(fromUnit, toUnit, fromUnitValueView.getText().toString());
                        updateFavouriteIcon(fromUnitSpinner.getSelectedItem().toString(), toUnitSpinner.getSelectedItem().toString());

                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Apply the adapter to the spinner
        fromUnitSpinner.setAdapter(adapterUnit);
        toUnitSpinner.setAdapter(adapterUnit);

        // getPosition returns -1 when the default name is not in the array.
        int defaultFromUnitPosition =
                adapterUnit.getPosition(defaultFromUnit);
        final int defaultToUnitPosition =
                adapterUnit.getPosition(defaultToUnit);

        // Setting the selections is what brings the spinner listeners, and with them the first
        // conversion, into play.
        fromUnitSpinner.setSelection(defaultFromUnitPosition);
        toUnitSpinner.setSelection(defaultToUnitPosition);
    }
}
