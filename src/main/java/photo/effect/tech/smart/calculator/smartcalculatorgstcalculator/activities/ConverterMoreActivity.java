package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class ConverterMoreActivity extends AppCompatActivity {

    public SimpleAdapter unitAdapter;
    public ArrayList<HashMap<String, String>> currencyList = new ArrayList<>(), convertedUnits;
    public NumberFormatter2 dataHelper;
    public HashMap<String, String> currentRow;
    public Double fromValue, currencyValue;
    public TextView unitCodeTxt, fromUnitValueTxt;
    public String fromUnit, toUnit, converterType;
    public ListView unitListView;
    public PrefsHelper preferenceStore;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceStore = new PrefsHelper(this);
        dataHelper = new NumberFormatter2(this);
        setContentView(R.layout.activity_converter_more);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        unitListView = findViewById(R.id.more_unit_lv); unitCodeTxt = findViewById(R.id.unit_code);
        fromUnitValueTxt = findViewById(R.id.from_unit_value);
        // Loaded in both modes, but only the currency branch reads it.
        currencyList = preferenceStore.loadHashMapList(this, "CURRENCY_LIST");
        Intent intent = getIntent();
        fromUnit = intent.getStringExtra("from_unit");
        toUnit = intent.getStringExtra("to_unit");
        converterType = intent.getStringExtra("converter");
        unitCodeTxt.setText(fromUnit);
        fromUnitValueTxt.setText(intent.getStringExtra("from_unit_value"));
        try {
            // A missing "converter" extra throws here. The catch then leaves the list without an
            // adapter.
            if (converterType.equals("unit")) {
                setTitle(intent.getStringExtra("unit_category"));
                convertedUnits = (ArrayList<HashMap<String, String>>) intent.getSerializableExtra("converted_units");
                unitAdapter = new SimpleAdapter(this, convertedUnits, R.layout.convert_more_list_view_row,
                        new String[]{"unit_name", "unit_value"}, new int[]{R.id.unit_name, R.id.unit_value}) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the current item from ListView
                        View view = super.getView(position, convertView, parent);
                        TextView textView = (TextView) view.findViewById(R.id.unit_name);
                        // Odd rows are shaded #f9f9f9 and even rows white. The colours are set on
                        // every call because row views can be reused.
                        if (position % 2 == 1) {
                            view.setBackgroundColor(Color.parseColor("#f9f9f9"));
                        } else {
                            // Set a background color for ListView regular row/item
                            view.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        // Bolds the row whose unit name equals the target unit, and resets the
                        // others.
                        if(textView.getText().toString().equals(toUnit)){
                            textView.setTypeface(null, Typeface.BOLD);
                        } else textView.setTypeface(null, Typeface.NORMAL);
                        return view;
                    }
                };
            } else {
                setTitle("Currency Converter");
                // Runs before the adapter is built, so the list shows converted amounts, not raw
                // rates.
                convertCurrencies();
                System.out.println("toJnit:"+toUnit);
                unitAdapter = new SimpleAdapter(this, currencyList, R.layout.convert_more_list_view_row,
                        new String[]{"currency_name", "currency_value"}, new int[]{R.id.unit_name, R.id.unit_value}) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Get the current item from ListView
                        View view = super.getView(position, convertView, parent);
                        TextView unitNameTxt = (TextView) view.findViewById(R.id.unit_name);
                        String unitName = unitNameTxt.getText().toString();
                        // Takes the name after the first '-', without the spaces around it, as the
                        // target name may or may not have them. A name without '-' is compared
                        // whole, because indexOf gives -1 and -1 + 1 = 0.
                        String unitNameCode = unitName.substring(unitName.indexOf("-")+1).trim();
                        if (position % 2 == 1) {
                            view.setBackgroundColor(Color.parseColor("#ffffff"));
                        } else {
                            // Set a background color for ListView regular row/item
                            view.setBackgroundColor(Color.parseColor("#f5f8fa"));
                        }
                        if(unitNameCode.equals(toUnit.trim()))
                            unitNameTxt.setTypeface(null, Typeface.BOLD);
                        else unitNameTxt.setTypeface(null, Typeface.NORMAL);
                        return view;
                    }
                };
            }
            // An empty or missing list leaves the ListView with no adapter at all.
            if (unitAdapter != null && !unitAdapter.isEmpty()) unitListView.setAdapter(unitAdapter);
        } catch (Exception e){}

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.convert_more_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.mnu_cal) {
            startActivity(new Intent(this, MainActivity.class));
            return true;
        } else if (id == R.id.mnu_convert_more_home) {
            startActivity(new Intent(this, ConverterHomeActivity.class));
            return true;
        } else return false;
    }

    public void convertCurrencies(){
        // Outside the inner try: non-numeric text throws up to onCreate's catch, and no adapter is
        // built.
        fromValue = Double.valueOf(fromUnitValueTxt.getText().toString());
        try {
            // An unknown code returns null, and valueOf then throws. The catch empties the list,
            // so no adapter is set and no raw rate shows as an amount.
            currencyValue = Double.valueOf(findCurrencyRate(unitCodeTxt.getText().toString()));
            for (int i = 0; i < currencyList.size(); i++) {
                currentRow = currencyList.get(i);
                // Each row value is read as a rate against a common base, giving fromValue ×
                // rowRate / fromRate. For example, 100 at rate 2 against a row at rate 3 gives
                // 150. The rate is overwritten with the formatted amount, so a second call would
                // parse amounts as rates. A failure partway empties the list in the catch below.
                currentRow.put("currency_value", dataHelper.formatRounded(fromValue /
                        (currencyValue / (Double.valueOf(currentRow.get("currency_value")))), 2));
                if (!currentRow.get("currency_name").equals(unitCodeTxt.getText().toString()))
                    currencyList.set(i, currentRow);
            }
        } catch (Exception e){
            currencyList.clear();
        }
    }

    public String findCurrencyRate(String fromUnitCode){
        for(int i=0; i<currencyList.size(); i++){
            currentRow = currencyList.get(i);
            String unitName = currentRow.get("currency_name");
            // Expects the code, one character, then '-'; "USD - US Dollar" yields "USD". A name
            // without '-' makes the end index -2, and substring throws.
            String unitNameCode = unitName.substring(0, unitName.indexOf("-")-1);
            // Returns the first match. It reuses currentRow as scratch, and convertCurrencies
            // overwrites it again in its own loop.
            if(fromUnitCode.equals(unitNameCode)) return currentRow.get("currency_value");
        }
        return null;
    }

}
