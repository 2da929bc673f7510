/*
 * Converts an amount between two currencies using a rate table relative to one base currency,
 * entered through an in-app keypad instead of the system keyboard. On launch the saved update date
 * is compared with today: if they differ and a network is up, RatesFetchTask downloads the table,
 * fills the currency list and the default pair, and saves them to preferences; otherwise
 * loadDefaults restores the saved state. The view fields and currencyList are public and passed,
 * through this activity, to the listener classes built in onCreate. recalculate reads only the two
 * rate texts and the amount text, so any change to those views needs a following recalculate call
 * to refresh the result.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.gson.Gson;
import com.google.gson.JsonParser;

import app.ads.InterstitialAdLoader;
import app.ads.NativeBannerAdLoader;
import app.calculator.core.NumberToWordsHelper;
import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.listeners.CurrencyAdListener;
import app.listeners.CurrencyDeleteClickListener;
import app.listeners.CurrencyShareClickListener;
import app.listeners.ToCurrencyPickerClickListener;
import app.listeners.CurrencyCopyClickListener;
import app.listeners.FromCurrencyPickerClickListener;
import app.listeners.CurrencyNumberInWordsClickListener;
import app.listeners.CurrencyConverterTextWatcher;
import app.listeners.CurrencyDecimalListener;
import app.listeners.CurrencyFocusedButtonListener;
import app.listeners.CurrencyLongClearListener;
import app.listeners.SwapCurrencyListener;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONObject;

public class CurrencyConverterActivity extends AppCompatActivity {
    public EditText fromCurrencyValueInput,fromCurrencyValueInput2;
    public TextView fromCurrencyText,fromCurrencyCode,fromCurrencyRate,toCurrencyText,toCurrencyCode,toCurrencyRate;
    public TextView exchangeRateText,ratesAsOfText;
    public TextView toCurrencyValue;
    public ImageButton copyButton,shareButton,swapButton;
    public Button moreButton;
    public ArrayList<String> currencyNames = new ArrayList<>();
    public PrefsHelper prefsHelper;
    public NumberFormatter2 numberFormatter;
    /**
     * defaultFromCode is used twice: as the base currency appended to the request URL, and as the
     * default left-hand currency. defaultAmount is both the initial amount and the base currency's
     * rate.
     */
    public String defaultFromCode = "USD";
    public String defaultAmount = "1";
    public String defaultToCode = "INR";
    public InputHelper keypadHelper;
    public ListView currencyListView;
    /**
     * Ten digit buttons plus double zero; all eleven share one click listener in onCreate.
     */
    public int[] keypadButtonIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
            R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine,R.id.double_zero};
    /**
     * Each row maps "currency_name" to "CODE - Display name" and "currency_value" to the rate
     * string; loadDefaults replaces the whole list, while the fetch task appends to it.
     */
    public ArrayList<HashMap<String, String>> currencyList =  new ArrayList<HashMap<String,String>>();
    public String selectedName, selectedValue, selectedCode;
    /**
     * Holds a color resource id, resolved through getResources().getColor when the picker title is
     * tinted.
     */
    public int themeColor;
    /**
     * Computed once when the activity object is built, in the same yyyy-MM-dd shape used for the
     * comparison against the saved update date.
     */
    public String todayDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    public String updatedDate;
    public String convertedRate;
    /**
     * Intermediates of recalculate; they hold the last successful calculation.
     */
    public Double fromRateValue,toRate,fromValue,rate,toValue;
    public EditText searchInput;
    public EditText focusedField;
    public SimpleAdapter currencyAdapter;
    public View dialogTitleView;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog currencyDialog;
    public LayoutInflater layoutInflater;
    public View dialogView;
    public ProgressDialog progressDialog;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefsHelper = new PrefsHelper(this);
        numberFormatter = new NumberFormatter2(this);
        keypadHelper = new InputHelper(this);
        setContentView(R.layout.activity_currency_converter);
        NativeAdLayout nativeAdLayout = findViewById(R.id.banner_container);
        NativeBannerAdLoader loader = new NativeBannerAdLoader();
        loader.loadBannerAd(getApplicationContext(), nativeAdLayout);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Permits every operation on the main thread under the strict-mode thread policy, disk and
        // network included.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        /*
         *
         * To convert currency to currency...
         *
         * */
        themeColor = prefsHelper.getThemeColor();

        //Initializing Views:
        fromCurrencyText = (TextView) findViewById(R.id.from_currency_txt);
        fromCurrencyCode = (TextView) findViewById(R.id.from_currency_code);
        fromCurrencyRate = (TextView) findViewById(R.id.from_currency_rate);
        fromCurrencyValueInput = (EditText) findViewById(R.id.from_currency_value);
        toCurrencyText = (TextView) findViewById(R.id.to_currency_txt);
        toCurrencyCode = (TextView) findViewById(R.id.to_currency_code);
        toCurrencyRate = (TextView) findViewById(R.id.to_currency_rate);
        toCurrencyValue = (TextView) findViewById(R.id.to_currency_value);
        exchangeRateText = (TextView) findViewById(R.id.exchage_rate);
        ratesAsOfText = (TextView) findViewById(R.id.rates_as_of);
        moreButton = (Button) findViewById(R.id.more_conversion);
        copyButton = (ImageButton) findViewById(R.id.copy_result);
        shareButton = (ImageButton) findViewById(R.id.share_result);
        swapButton = (ImageButton) findViewById(R.id.swap);

        /*
         * Updating rates once a day,
         * otherwise the saved rates are used.
         * */

        updatedDate = prefsHelper.getSavedText(this,"CURRENCY_UPDATED_DATE");

        if (! updatedDate.equals(todayDate)) {
            ConnectivityManager cm = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            boolean isConnected = netInfo != null && netInfo.isConnected();
            if (isConnected) {
                RatesFetchTask task = new RatesFetchTask();
                // The request address is the system property currency.rates.url, or the built-in
                // base address, followed by defaultFromCode, so every rate in the reply is per one
                // unit of that currency.
                task.execute(new String[]{TextHelper.newBuilder(System.getProperty("currency.rates.url", "https://api.exchangerate-api.com/v4/latest/"))
                        .append(defaultFromCode).toString()});
            } else {
                // An empty saved date is treated as no rates ever saved: there is nothing to fall
                // back to, so only a toast appears and the fields stay empty.
                if (updatedDate.equals("")) {
                    Toast.makeText(CurrencyConverterActivity.this,"No internet connection", Toast.LENGTH_LONG).show();
                }
                else {
                    // Offline with earlier rates saved: the stale table is used rather than
                    // showing nothing.
                    loadDefaults();
                }
            }
        } else {
            loadDefaults();
        }

        /*
         * Getting Keypad ready
         * */

        fromCurrencyValueInput.setFilters(
                new InputFilter[]{new MaxValueInputFilter( getResources()
                        .getString(R.string.currency_from_max))}
        );

        // Suppresses the soft keyboard when the field gets focus; digits arrive only through the
        // keypad buttons wired below.
        fromCurrencyValueInput.setShowSoftInputOnFocus(false);
        keypadHelper.moveCursorToEnd(fromCurrencyValueInput);
        keypadHelper.moveCursorToEnd(fromCurrencyValueInput);

        CurrencyFocusedButtonListener keypadClickListener = new CurrencyFocusedButtonListener(this);
        for (int buttonId : keypadButtonIds) {
            View keypadButton = findViewById(buttonId);
            keypadButton.setOnClickListener(keypadClickListener);
        }
        //Dot:
        View dotButton = findViewById(R.id.dot);
        dotButton.setOnClickListener(new CurrencyDecimalListener(this));

        //Back button
        View backButton = findViewById(R.id.back);
        // The same back view takes both a click (delete one character) and, at 204, a long click
        // (clear).
        backButton.setOnClickListener(new CurrencyDeleteClickListener(this));

        //Long press on back button
        View clearFocusButton = findViewById(R.id.back);

        clearFocusButton.setOnLongClickListener(new CurrencyLongClearListener(this));

        swapButton.setOnClickListener(new SwapCurrencyListener(this));
        copyButton.setOnClickListener(new CurrencyCopyClickListener(this));
        shareButton.setOnClickListener(new CurrencyShareClickListener(this));

        // If any listener setup here throws, the message is printed and the listeners after it
        // stay unattached.
        try {
            fromCurrencyText.setOnClickListener(new FromCurrencyPickerClickListener(this));
            toCurrencyText.setOnClickListener(new ToCurrencyPickerClickListener(this));
            fromCurrencyValueInput.addTextChangedListener(new CurrencyConverterTextWatcher(this));
            toCurrencyValue.setOnClickListener(new CurrencyNumberInWordsClickListener(this));

            // Forwards the current from code, to name and amount to ConverterMoreActivity,
            // starting it through the interstitial loader rather than directly.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent moreIntent = new Intent(CurrencyConverterActivity.this, ConverterMoreActivity.class);
                    moreIntent.putExtra("converter","currency");
                    moreIntent.putExtra("from_unit",fromCurrencyCode.getText().toString());
                    moreIntent.putExtra("to_unit",toCurrencyText.getText().toString());
                    moreIntent.putExtra("from_unit_value",fromCurrencyValueInput.getText().toString());

                    new InterstitialAdLoader()
                            .showInterstitialThenStart(
                                    CurrencyConverterActivity.this, moreIntent,
                                    new CurrencyAdListener(CurrencyConverterActivity.this)
                            );
                }
            });
        } catch (Exception exception) {
            System.out.println(exception.getMessage());
        }

    }

    /**
     * Builds a new picker dialog on each call from currencyList as it is at that moment. The
     * chosen row's name, code and rate are written into the three views passed in, so the same
     * method serves both the from side and the to side.
     */
    public void showCurrencyPicker(final TextView unitNameView, final TextView unitCodeView,
                                   final TextView unitRateView) {
        layoutInflater = getLayoutInflater();
        dialogBuilder = new AlertDialog.Builder(this);
        dialogView = layoutInflater.inflate(R.layout.list_view_currenciy, null);
        currencyListView = (ListView) dialogView.findViewById(R.id.currencyListView);
        searchInput = (EditText) dialogView.findViewById(R.id.inputSearch);
        currencyAdapter = new SimpleAdapter(this, currencyList,
                R.layout.currency_list_view_row,
                new String[]{"currency_name", "currency_value"},
                new int[]{R.id.currency_name, R.id.currency_value});
        currencyListView.setAdapter(currencyAdapter);
        // Together with the search watcher at 300, typing narrows the rows through the adapter's
        // filter.
        currencyListView.setTextFilterEnabled(true);
        dialogBuilder.setView(dialogView);
        View titleView = getLayoutInflater().inflate(R.layout.custom_title, null);
        titleView.setBackgroundColor(getResources().getColor(themeColor));
        TextView dialogTitle = (TextView) titleView.findViewById( R.id.dialogTitle );
        dialogTitle.setText("Pick up currency");
        dialogTitleView = titleView;

        // Places the themed title view into the builder's parameters before create(), so the
        // dialog is created with it as its title.
        dialogBuilder.P.mCustomTitleView = dialogTitleView;
        currencyDialog = dialogBuilder.create();

        currencyDialog.show();

        currencyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // getItem reads from the adapter's filtered data, so the position matches the row
                // the user sees, not the row's index in currencyList.
                HashMap<String, Object> dataUnit = (HashMap<String, Object>) currencyAdapter
                        .getItem(position);
                selectedName = dataUnit.get("currency_name").toString();
                // For "USD - US Dollar", indexOf("-") is 4, so the code is substring(0, 3) = "USD"
                // and the name is substring(5) = " US Dollar", keeping its leading space.
                selectedCode = selectedName.substring(0, selectedName.indexOf("-") - 1);
                selectedName = selectedName.substring(selectedName.indexOf("-") + 1);
                selectedValue = dataUnit.get("currency_value").toString();
                unitNameView.setText(selectedName);
                unitCodeView.setText(selectedCode);
                unitRateView.setText(selectedValue);
                // Recalculating before dismissing refreshes the result with the newly chosen rate.
                recalculate();
                currencyDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                currencyDialog.dismiss();
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                currencyAdapter.getFilter().filter(s);
            }
        });

        // Replaces the listener set on this view in onCreate each time a picker opens. The cast to
        // long drops the fraction, so 166.75 is spelled as 166.
        toCurrencyValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextHelper.isEmpty(toCurrencyValue)) {
                    NumberToWordsHelper numberToWordsHelper = new NumberToWordsHelper();
                    numberToWordsHelper.showNumberInWords(CurrencyConverterActivity.this,
                            (long) TextHelper.parseValue(toCurrencyValue, numberFormatter));
                }
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled; returning false for other items leaves them to default
        // handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return false;
    }

    /**
     * Restores the list, both currencies and their rates from preferences, then resets the amount
     * and recalculates, so the screen matches the last saved fetch.
     */
    public final void loadDefaults() {
        currencyList = prefsHelper.loadHashMapList(CurrencyConverterActivity.this,"CURRENCY_LIST");
        fromCurrencyText.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_FROM"));
        fromCurrencyCode.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_FROM_CODE"));
        toCurrencyText.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_TO"));
        toCurrencyCode.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_TO_CODE"));
        fromCurrencyRate.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_FROM_RATE"));
        toCurrencyRate.setText( prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_DEF_TO_RATE"));
        // append adds to whatever ratesAsOfText already shows, so the layout's label text stays in
        // front of the date.
        ratesAsOfText.append(prefsHelper.getSavedText(CurrencyConverterActivity.this,"CURRENCY_RATE_AS_OF"));
        // Clearing first and then appending leaves the field holding exactly defaultAmount; both
        // edits reach the field's text watcher.
        fromCurrencyValueInput.setText("");
        fromCurrencyValueInput.append(defaultAmount);
        recalculate();
    }

    public String buildResultText() {
        // Precondition: the amount field must hold a parseable number, since an empty field makes
        // Double.valueOf throw here, uncaught.
        Double fromCurrencyValue = Double.valueOf(fromCurrencyValueInput.getText().toString());
        StringBuilder result = new StringBuilder();
        // Joins the amount (at most five decimals), the from code, " = ", the displayed result and
        // the to code.
        result.append(numberFormatter.formatMaxFiveDecimals(fromCurrencyValue)).append(" ");
        TextHelper.appendText(fromCurrencyCode, result, " = ");
        TextHelper.appendText(toCurrencyValue, result, " ");
        result.append(toCurrencyCode.getText().toString());
        return result.toString();
    }

    /**
     * Both rates are per one base unit, so dividing them gives the pair rate. Example: from rate
     * 0.5, to rate 80 gives rate 160; an amount of 3 gives 480.00.
     */
    public void recalculate() {
        try {
            fromRateValue = Double.valueOf(fromCurrencyRate.getText().toString());
            toRate = Double.valueOf(toCurrencyRate.getText().toString());
            fromValue = Double.valueOf(fromCurrencyValueInput.getText().toString());

            rate = toRate / fromRateValue;
            toValue = rate * fromValue;
            // Result and pair rate are shown rounded to two decimals; fromValue and toValue keep
            // full precision.
            toCurrencyValue.setText(numberFormatter.formatRounded(toValue, 2));
            exchangeRateText.setText("1 " + fromCurrencyCode.getText().toString() + " = "
                    + numberFormatter.formatRounded(rate, 2) + " "
                    + toCurrencyCode.getText().toString());
        } catch (Exception ignored) {
        }
    }

    /**
     * Downloads the rate table off the main thread, then on the main thread turns it into the
     * currency list and default pair and saves both.
     */
    public class RatesFetchTask extends AsyncTask<String, String, String> {

        @Override
        public String doInBackground(String... params) {

            HttpURLConnection connection = null;
            BufferedReader reader = null;

            try {
                // Only the first parameter is read; it is the full request address built in
                // onCreate.
                URL url = new URL(params[0]);
                //Fetching the data from the web:
                connection = (HttpURLConnection) url.openConnection();
                connection.connect();
                InputStream stream = connection.getInputStream();
                reader = new BufferedReader(new InputStreamReader(stream));

                System.out.println(reader);
                StringBuffer buffer = new StringBuffer();
                String line;

                // readLine strips line endings, so each line is rejoined with "\n" to keep the
                // body intact.
                while ((line = reader.readLine()) != null) {
                    buffer.append(line + "\n");
                    System.out.println("Response: > " + line);
                }
                //Returning the whole received response
                String finalResponse = buffer.toString();
                // On success the connection is closed before returning; the reader is still closed
                // by the finally block.
                connection.disconnect();

                return finalResponse;

            } catch (MalformedURLException exception) {
                exception.printStackTrace();
            } catch (Exception exception) {
                exception.printStackTrace();
                // The connection is dropped once it was opened, whether or not reading started
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (Throwable throwable) {
                if (connection != null) {
                    connection.disconnect();
                }
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
            }
            // Reached after any failure; the null response is handled in onPostExecute.
            return null;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // A non-cancelable progress dialog blocks the screen until onPostExecute dismisses it.
            progressDialog = new ProgressDialog(CurrencyConverterActivity.this);
            progressDialog.setMessage("Please wait");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public void onPostExecute(String response) {
            super.onPostExecute(response);
            // Dismissed before parsing so the dialog also closes on the failure path.
            if (progressDialog.isShowing()){
                progressDialog.dismiss();}
            try {

                SimpleDateFormat lastUpdatedPattern = new SimpleDateFormat("MMM dd, yyyy hh:mm a");
                // The parsed result is not used
                JsonParser.parseString(response);
                JSONObject mainObj =  new JSONObject(response);
                // The value is in seconds; it is multiplied by 1000 below because Date expects
                // milliseconds.
                long dateTime = mainObj.getLong("time_last_updated");
                String dateTimeDay = mainObj.getString("date");
                JSONObject rates = mainObj.getJSONObject("rates");
                String lastUpdated =  lastUpdatedPattern.format(new java.util.Date(dateTime*1000L));
                Date today = new Date();
                Iterator<String> keys = rates.keys();

                // Each code becomes one list row; rows keep the order in which the JSON object's
                // keys are iterated.
                while( keys.hasNext() ) {

                    String key = keys.next();
                    HashMap<String, String> values = new HashMap<>();
                    // Currency.getInstance throws for a code the platform does not know; that code
                    // is skipped and the rest are loaded.
                    Currency curr;
                    try {
                        curr = Currency.getInstance(key);
                    } catch (IllegalArgumentException unknownCode) {
                        continue;
                    }
                    // Row text has the form "CODE - Display name", the shape the picker splits
                    // around the dash.
                    values.put("currency_name",key+" - "+curr.getDisplayName());
                    values.put("currency_value",rates.getString(key));
                    currencyNames.add(curr.getDisplayName());
                    // Loading Default data:
                    if (key.equals(defaultFromCode)) {
                        fromCurrencyText.setText(curr.getDisplayName());
                        fromCurrencyCode.setText(key);
                        fromCurrencyRate.setText(defaultAmount);
                    }
                    // The default target is filled only while no to-rate is shown. Its rate is
                    // rounded to two decimals first, so 80.4567 becomes "80.46", and that rounded
                    // text is what gets saved as the to-rate.
                    if (key.equals(defaultToCode) && toCurrencyRate.getText().toString().isEmpty()) {
                        toCurrencyText.setText(curr.getDisplayName());
                        toCurrencyCode.setText(key);
                        convertedRate = numberFormatter.formatRounded(Double.valueOf(values.get("currency_value")),2);
                        toCurrencyRate.setText(convertedRate);
                        fromCurrencyValueInput.setText(defaultAmount);
                        toCurrencyValue.setText(convertedRate);
                        exchangeRateText.setText("1 " + defaultFromCode + " = " + convertedRate + " " + defaultToCode);
                        // Appended after the layout's label, as in loadDefaults.
                        ratesAsOfText.append(lastUpdated);
                    }
                    // Rows for both defaults are still added to the list like any other code.
                    currencyList.add(values);
                }

                // The list is stored as JSON under "CURRENCY_LIST", the key loadDefaults reads
                // back.
                SharedPreferences.Editor editor = getSharedPreferences("user_saved_prefs", MODE_PRIVATE).edit();
                editor.putString("CURRENCY_LIST", new Gson().toJson(currencyList));
                editor.apply();
                // The response date saved here is what onCreate compares against todayDate on the
                // next launch.
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_UPDATED_DATE", dateTimeDay);
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_FROM", fromCurrencyText.getText().toString());
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_FROM_CODE", fromCurrencyCode.getText().toString());
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_TO", toCurrencyText.getText().toString());
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_TO_CODE", toCurrencyCode.getText().toString());
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_FROM_RATE", fromCurrencyRate.getText().toString());
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_DEF_TO_RATE", toCurrencyRate.getText().toString());
                // The formatted last-updated time is saved so the offline path can show it again.
                prefsHelper.saveString(CurrencyConverterActivity.this, "CURRENCY_RATE_AS_OF", lastUpdated);

            } catch (Exception e) {
                e.printStackTrace();
                // A failed fetch (null response) or parse falls back to the rates saved earlier, if
                // any.
                if (!updatedDate.equals("")) {
                    loadDefaults();
                }
            }
        }
    }
}
