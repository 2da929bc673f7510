/*
 * Shows a result screen for body figures passed in as string extras: BMI with the matching
 * category button highlighted and an ideal-weight range looked up by height, BMR with a daily
 * energy figure recalculated from the chosen spinner position, and a stored BMI history list that
 * can be cleared. onCreate binds the views first, then runs loadBmi and loadBmr only when their
 * extras are present, hiding their sections otherwise, and then loads the history. The floating
 * button forwards the received gender, height, weight and age extras to BMIActivity.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.adapters.HistoryAdapter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class BMIDetails extends AppCompatActivity {

    public NumberFormatter2 dataHelper;
    public TextView idealWeightTxt, bmiTxt, tdeeTxt, bmrValueTxt, bmrTxt;
    public Button below18Button, upTo25Button, upTo30Button, above30Button;
    public PrefsHelper preferenceStore;
    /**
     * Boxed values: bmi and bmr are set by parsing extras and tdee by the spinner listener, so
     * each stays null until its step runs.
     */
    public Double bmi, heightCm, heightFeet, bmr, tdee;
    public ListView bmiListView;
    public ArrayList<String> bmiHistory;
    public HistoryAdapter historyAdapter;
    /**
     * Keyed by whole feet, a dot, then leftover whole inches with no zero padding, so 5 ft 0 in is
     * "5.0" and 5 ft 10 in is "5.10". Only 4.10 through 6.4 are present.
     */
    public Map<String, String> bmiTable = new HashMap<>();
    public Spinner activitySpinner;
    public String[] activityLevelNames;

    @Override
    public void onBackPressed() {super.onBackPressed();}

    /**
     * Needs the views bound in onCreate first. Parses the BMI and HEIGHT extras with
     * Double.parseDouble, which throws on a missing or non-numeric value.
     */
    public void loadBmi(Intent getIntent){
        // key: height as feet.inches, value: ideal weight range in lb, then after ':' in kg
        bmiTable.put("4.10", "91~118:41.2kg~53.5kg");
        bmiTable.put("4.11", "94~123:42.6kg~55.7kg");
        bmiTable.put("5.0", "97~127:43.9kg~57.6kg");
        bmiTable.put("5.1", "100~131:45.3kg~59.4kg");
        bmiTable.put("5.2", "104~135:47.1kg~61.2kg");
        bmiTable.put("5.3", "107~140:48.5kg~63.5kg");
        bmiTable.put("5.4", "110~144:49.8kg~65.3kg");
        bmiTable.put("5.5", "114~149:51.7kg~67.5kg");
        bmiTable.put("5.6", "118~154:53.5kg~69.8kg");
        bmiTable.put("5.7", "121~158:54.8kg~71.6kg");
        bmiTable.put("5.8", "125~163:56.6kg~73.9kg");
        bmiTable.put("5.9", "128~168:58.0kg~76.2kg");
        bmiTable.put("5.10", "132~173:59.8kg~78.4kg");
        bmiTable.put("5.11", "136~178:61.6kg~80.7kg");
        bmiTable.put("6.0", "140~183:63.5kg~83.0kg");
        bmiTable.put("6.1", "144~188:65.3kg~85.2kg");
        bmiTable.put("6.2", "148~193:67.1kg~87.5kg");
        bmiTable.put("6.3", "152~199:68.9kg~90.2kg");
        bmiTable.put("6.4", "156~204:70.7kg~92.5kg");
        bmi = Double.parseDouble(getIntent.getStringExtra("BMI"));
        heightCm = Double.parseDouble(getIntent.getStringExtra("HEIGHT"));
        // Converts centimetres to whole inches, so 170 cm gives 67 in, the key "5.7" (5'7").
        long inches = Math.round(heightCm / 2.54);
        // Builds the key from whole feet and leftover inches: 67 in gives 67 / 12 = 5 and 67 % 12
        // = 7, so "5.7". Heights under 58 in or over 76 in find no entry and get null.
        String val = bmiTable.get(inches / 12 + "." + inches % 12);
        if(val != null && !val.isEmpty()){
            // Appends only the part after ':', so "5.7" adds "54.8kg~71.6kg" to whatever text the
            // view already holds; the pound range before ':' is never shown.
            idealWeightTxt.append(val.substring(val.indexOf(':')+1));
        } else{
            // With no match the view is emptied, which clears any text it already held.
            idealWeightTxt.setText("");
        }
        // Uses the Double's own toString, so 22.5 shows as "22.5 kg/m²" with no rounding here.
        bmiTxt.setText(bmi.toString()+" kg/m\u00b2");
        // Exactly one band is highlighted: below 18, 18 up to but not including 25, 25 up to 30,
        // and 30 or more. For example 24.99 goes to upTo25Button and 25.0 to upTo30Button. A NaN
        // BMI fails every comparison and highlights none.
        if(bmi < 18){
            below18Button.setBackgroundColor(getResources().getColor(R.color.colorUnderweight));
            below18Button.setTextColor(getResources().getColor(R.color.colorWhite));
            below18Button.setTypeface(null, Typeface.BOLD);
        } else if(bmi >= 18 && bmi < 25){
            upTo25Button.setBackgroundColor(getResources().getColor(R.color.colorGreen));
            upTo25Button.setTextColor(getResources().getColor(R.color.colorWhite));
            upTo25Button.setTypeface(null, Typeface.BOLD);
        } else if(bmi >= 25 && bmi < 30){
            upTo30Button.setBackgroundColor(getResources().getColor(R.color.colorOverweight));
            upTo30Button.setTextColor(getResources().getColor(R.color.colorWhite));
            upTo30Button.setTypeface(null, Typeface.BOLD);
        } else if(bmi >= 30){
            above30Button.setBackgroundColor(getResources().getColor(R.color.colorObese));
            above30Button.setTextColor(getResources().getColor(R.color.colorWhite));
            above30Button.setTypeface(null, Typeface.BOLD);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bmi_details);
        // Created before the loaders run, since loadBmr and loadBmiHistory use dataHelper and the
        // delete dialog uses preferenceStore.
        dataHelper = new NumberFormatter2(this);
        preferenceStore = new PrefsHelper(this);
        idealWeightTxt = findViewById(R.id.idealWeight);
        tdeeTxt = findViewById(R.id.TDEE);
        bmiTxt = findViewById(R.id.bmi); bmrValueTxt = findViewById(R.id.bmr);
        bmrTxt = findViewById(R.id.bmrTxt);
        below18Button = findViewById(R.id.below18); upTo25Button = findViewById(R.id.upTo25);
        upTo30Button = findViewById(R.id.upTo30); above30Button = findViewById(R.id.above30);
        Intent getIntent = getIntent();
        // An exception from any step here is caught and ignored, and the steps after it are
        // skipped; the floating button below is still wired.
        try {
            // The BMI and BMR sections are independent: each is filled only when its own extra
            // exists, otherwise its layout parts are hidden.
            if (getIntent.hasExtra("BMI")) loadBmi(getIntent);
            else {
                findViewById(R.id.bmiTxtLy).setVisibility(View.GONE);
                findViewById(R.id.idealWeight).setVisibility(View.GONE);
            }
            if (getIntent.hasExtra("BMR")) loadBmr(getIntent);
            else {
                findViewById(R.id.bmrActivityLy).setVisibility(View.GONE);
                bmrTxt.setVisibility(View.GONE);
            }
            loadBmiHistory();
        } catch (Exception e) {}
        FloatingActionButton fab = findViewById(R.id.fab);
        // Reads the extras when clicked, not when created; an extra absent from the received
        // intent is forwarded as null.
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent1 = new Intent(BMIDetails.this, BMIActivity.class);
                intent1.putExtra("GEN", getIntent.getStringExtra("GENDER"));
                intent1.putExtra("HT", getIntent.getStringExtra("HEIGHT"));
                intent1.putExtra("WT", getIntent.getStringExtra("WEIGHT"));
                intent1.putExtra("AG", getIntent.getStringExtra("AGE"));
                startActivity(intent1);
            }
        });
    }

    /**
     * Called from onCreate only after BMR is found, so the inner check passes there. The parsed
     * BMR is rounded for display, so 1499.6 shows as the formatted 1500.
     */
    public void loadBmr(Intent getIntent){
        activityLevelNames = getResources().getStringArray(R.array.activity_level_array);
        if (getIntent.hasExtra("BMR"))  {
            bmr = Double.parseDouble(getIntent.getStringExtra("BMR"));
            bmrValueTxt.setText(dataHelper.formatNumber(Math.round(bmr)));
        }
        activitySpinner = findViewById(R.id.activityLevel);
        activitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
                if(arg2 == 0){
                    tdee = bmr*1.2;
                } else if(arg2 == 1){
                    tdee = bmr*1.375;
                } else if(arg2 == 2){
                    tdee = bmr*1.55;
                } else if(arg2 == 3){
                    tdee = bmr*1.725;
                } else if(arg2 == 4){
                    tdee = bmr*1.9;
                }
                tdeeTxt.setText(dataHelper.formatNumber(Math.round(tdee))+" Calories/day");
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
                // Do nothing
            }
        });
        // The listener is set before the adapter, so the spinner's first selection, position 0, is
        // reported to it and fills tdeeTxt without user input.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, activityLevelNames);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        activitySpinner.setAdapter(spinnerArrayAdapter);
    }

    public void loadBmiHistory(){
        bmiHistory = dataHelper.getHistory("BMI_HISTORY");
        bmiListView = findViewById(R.id.bmiListView);
        // The adapter gets the same list object, so clearing bmiHistory in place and notifying the
        // adapter empties the list view.
        historyAdapter=new HistoryAdapter(this, bmiHistory);
        bmiListView.setAdapter(historyAdapter);
        findViewById(R.id.bmiHistoryDel).setOnClickListener(new View.OnClickListener() {
            // Holds the dialog last shown by this button so the Yes listener can cancel it; it is
            // assigned when show() returns, before either button can be pressed.
            public AlertDialog dialog;

            @Override
            public void onClick(View v) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BMIDetails.this);
                View dialogTitleView = getLayoutInflater().inflate(R.layout.custom_title, null);
                dialogTitleView.setBackgroundColor(BMIDetails.this.getResources().getColor(preferenceStore.getThemeColor()));
                ((TextView) dialogTitleView.findViewById(R.id.dialogTitle)).setText("Clear BMI History");
                alertDialogBuilder.P.mCustomTitleView = dialogTitleView;
                alertDialogBuilder.P.mMessage = "Delete all BMI history?";
                alertDialogBuilder.P.mIconId = R.drawable.ic_delete_black_20dp;
                alertDialogBuilder.P.mPositiveButtonText = "Yes";
                DialogInterface.OnClickListener yesListener = new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Removes the stored history first, then clears the in-memory list; a null
                        // list skips the clear through the caught NullPointerException, and the
                        // toast still shows.
                        preferenceStore.removeSaved(BMIDetails.this, "BMI_HISTORY");
                        dialog.cancel();
                        try {
                            if (!bmiHistory.isEmpty()) {
                                bmiHistory.clear();
                            }
                            historyAdapter.notifyDataSetChanged();
                        } catch (NullPointerException e) {
                        }
                        Toast.makeText(BMIDetails.this, "All BMI history cleared", Toast.LENGTH_LONG).show();
                    }
                };
                alertDialogBuilder.P.mPositiveButtonListener = yesListener;
                alertDialogBuilder.P.mNegativeButtonText = "No";
                alertDialogBuilder.P.mNegativeButtonListener = null;
                dialog = alertDialogBuilder.show();
            }
        });
    }

}
