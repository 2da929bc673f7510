/*
 * Screen that reads height in centimetres, weight in kilograms and age, typed on an on-screen
 * keypad. It shows BMI, BMI Prime, a BMI category label, BMR by gender and a water-intake figure.
 * onCreate wires the digit, decimal, next and backspace keys, the field text watchers and the
 * details and save buttons to listener classes that are built with this activity. calculate
 * re-reads all three fields and the selected gender each time it runs. It rewrites every result
 * view, or clears them all when height or weight is empty or the input cannot be parsed. The
 * fields can be prefilled from intent extras, and the options menu opens history, health info or
 * the main screen.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.AgeTextWatcher;
import app.listeners.BmiBackspaceClickListener;
import app.listeners.BmiCalculateClickListener;
import app.listeners.BmiClearLongClickListener;
import app.listeners.BmiDecimalPointClickListener;
import app.listeners.BmiFocusClickListener;
import app.listeners.BmiKeypadClickListener;
import app.listeners.BmiSaveHistoryClickListener;
import app.listeners.HeightTextWatcher;
import app.listeners.WeightTextWatcher;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class BMIActivity extends AppCompatActivity {

    public PrefsHelper prefs;
    public NumberFormatter2 calculator;
    public InputHelper inputHelper;

    public AlertDialog.Builder dialogBuilder;
    public DateFormat dateFormat;
    public Date today;
    /**
     * gender is set from genders by the spinner position. calculate expects it to be "Male" or
     * "Female" when choosing the BMR formula.
     */
    public String dateTxt, gender, genders[];
    public EditText heightEt, weightEt, ageEt;
    public TextView bmiTv, bmiPrimeTv, bmrTv, waterIntake;
    public Spinner spGender;
    public ArrayList<String> bmiHistory;
    /**
     * The digit key ids. All of them share one keypad listener in onCreate.
     */
    public int[] numberButtons = new int[]{R.id.zero, R.id.double_zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine};
    public int theme_color;
    public String bmiExtra, bmiPrimeExtra, ageExtra, bmrExtra, weightChangeExtra, heightExtra, weightExtra;

    public BMIActivity() {

        today = new Date();
        bmiHistory = new ArrayList<>();
        // The order here fixes the spinner positions: 0 is Male and 1 is Female, which the GEN
        // extra relies on.
        genders = new String[]{"Male", "Female"};
    }

    @Override
    public void onBackPressed() {

        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        prefs = new PrefsHelper(this);
        calculator = new NumberFormatter2(this);
        inputHelper = new InputHelper(this);
        // A color resource id, used later for the health-info dialog header.
        theme_color = prefs.getThemeColor();

        //UI
        setContentView(R.layout.activity_bmi);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        heightEt = findViewById(R.id.height);
        weightEt = findViewById(R.id.weight);
        ageEt = findViewById(R.id.age);
        bmiTv = findViewById(R.id.bmi);
        bmiPrimeTv = findViewById(R.id.bmiPrime);
        bmrTv = findViewById(R.id.bmr);
        waterIntake = findViewById(R.id.waterIntake);

        // Keeps the system keyboard from opening, so the on-screen keypad is the only way to type.
        heightEt.setShowSoftInputOnFocus(false);
        weightEt.setShowSoftInputOnFocus(false);
        ageEt.setShowSoftInputOnFocus(false);

        spGender = findViewById(R.id.gender);
        spGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Recalculates only when all three fields are filled, so switching gender updates
                // the BMR.
                gender = genders[position];
                if (!isEmpty(ageEt) && !isEmpty(heightEt) && !isEmpty(weightEt)) {

                    calculate();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //Date
        dateFormat = new SimpleDateFormat("MMM dd,yyyy");
        // Formatted once with the default locale, from the Date taken when the activity was
        // constructed.
        dateTxt = dateFormat.format(today);

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, genders);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spGender.setAdapter(adapter);

        //input filter
        ageEt.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.age_max))});
        // Each field gets a MaxValueInputFilter built from its own limit string resource.
        heightEt.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.height_cm_max))});
        weightEt.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.weight_kg_max))});

        final Intent intent = getIntent();
        // Prefill happens only when all three extras are present. The text watchers are added
        // further down, so these setText calls run before any watcher is attached.
        if (intent.hasExtra("AG") && intent.hasExtra("HT") && intent.hasExtra("WT")) {

            ageEt.setText(intent.getStringExtra("AG"));
            heightEt.setText(intent.getStringExtra("HT"));
            weightEt.setText(intent.getStringExtra("WT"));

        }

        if (intent.hasExtra("GEN") && intent.getStringExtra("GEN") != null) {

            // "Female" selects position 1, and any other value selects 0 (Male).
            spGender.setSelection(intent.getStringExtra("GEN").equals("Female") ? 1 : 0);
        }

        //Keypad
        BmiKeypadClickListener ml = new BmiKeypadClickListener(this);
        for (int id : numberButtons) {

            findViewById(id).setOnClickListener(ml);
        }

        findViewById(R.id.dot).setOnClickListener(new BmiDecimalPointClickListener(this));

        findViewById(R.id.key_next).setOnClickListener(new BmiFocusClickListener(this));

        findViewById(R.id.back).setOnClickListener(new BmiBackspaceClickListener(this));
        // A short press on back goes to one listener and a long press to another.
        findViewById(R.id.back).setOnLongClickListener(new BmiClearLongClickListener(this));

        weightEt.addTextChangedListener(new WeightTextWatcher(this));
        heightEt.addTextChangedListener(new HeightTextWatcher(this));
        ageEt.addTextChangedListener(new AgeTextWatcher(this));

        //open dialog box on each button
        Button btnBmi = findViewById(R.id.bmiInfo);
        setInfoDialog(btnBmi, R.string.bmi_info, "BMI");
        Button btnBmiPrime = findViewById(R.id.bmiPrimeInfo);
        setInfoDialog(btnBmiPrime, R.string.bmi_prime_info, "BMI Prime");
        Button btnBmr = findViewById(R.id.bmrInfo);
        setInfoDialog(btnBmr, R.string.bmr_info, "BMR");
        findViewById(R.id.btnDetailsBMI).setOnClickListener(new BmiCalculateClickListener(this));
        findViewById(R.id.saveBmi).setOnClickListener(new BmiSaveHistoryClickListener(this));
    }

    public void setInfoDialog(final Button button, final int id, final String msg) {

        //dialog box
        dialogBuilder = new AlertDialog.Builder(this);

        //Text Dialog
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dialogBuilder.setMessage(id).setCancelable(false).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        dialog.cancel();
                    }
                });

                AlertDialog info = dialogBuilder.create();
                info.setTitle(msg);
                info.show();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        Intent intent = getIntent();
        Intent homepage = new Intent(this, MainActivity.class);

        switch (id) {

            case R.id.mnu_bmi_history:
                startActivity(new Intent(this, BMIDetails.class));
                return false;
            case android.R.id.home:
                // The EXPRESSION extra, when present, is passed on to MainActivity.
                if (intent.hasExtra("EXPRESSION")) {

                    homepage.putExtra("EXPRESSION", intent.getStringExtra("EXPRESSION"));
                    startActivity(homepage);
                } else {

                    startActivity(homepage);
                }
                return true;
            case R.id.mnu_heath_info:
                // Builds the health-info dialog with a custom title in the theme color. info is
                // final so the Cancel button's listener can close it.
                View settingsView = View.inflate(this, R.layout.layout_health_info, null);

                final AlertDialog.Builder aBuilder = new AlertDialog.Builder(this);
                final LayoutInflater inflater = getLayoutInflater();
                final View titleView = inflater.inflate(R.layout.custom_title, null);
                titleView.setBackgroundColor(getResources().getColor(theme_color));
                final TextView tv = titleView.findViewById(R.id.dialogTitle);
                tv.setText("Health Calculator");
                aBuilder.setCustomTitle(titleView);
                aBuilder.setView(settingsView);

                final AlertDialog info = aBuilder.create();
                info.show();
                Button infoCancel = settingsView.findViewById(R.id.infoCancel);
                infoCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        info.cancel();
                    }
                });
                return false;
        }

        return false;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.bmi_menu, menu);

        return true;
    }

    boolean isEmpty(EditText et) {

        // Only zero length counts as empty. A field holding just "." is non-empty and reaches
        // calculate, where parsing fails.
        return et.getText().toString().length() == 0;
    }

    /**
     * position must be a valid index into ar. Position 0 has no earlier entry and gives a
     * difference of 0.0. Otherwise the text between the first "=" and the first ":" of each entry
     * is parsed as a weight. For "x=72.5:…" after "x=70:…", that gives 2.5, formatted to one
     * decimal. Parse errors are not caught here.
     */
    public String calculateWeightChange(ArrayList<String> ar, int position) {

        int prePosition = position - 1;
        Double finalDiff = 0.0;
        if (prePosition > -1) {

            String currWeight = ar.get(position);
            String preWeight = ar.get(prePosition);

            String crWt = currWeight.substring(currWeight.indexOf("=") + 1, currWeight.indexOf(":"));
            String pWt = preWeight.substring(preWeight.indexOf("=") + 1, preWeight.indexOf(":"));
            System.out.println("curr wt" + crWt + " pre wt" + pWt);

            finalDiff = Double.valueOf(crWt) - Double.valueOf(pWt);
        }

        return calculator.formatRounded(finalDiff, 1);
    }

    public void calculate() {

        String height = heightEt.getText().toString();
        String weight = weightEt.getText().toString();
        String age = ageEt.getText().toString();

        TextView bmiTxt = findViewById(R.id.bmiTxt);
        // Locale-independent symbols so the formatted text can be parsed back with Double.valueOf
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double result;
        double result_prime;
        final long bmr;

        try {

            // BMI needs only height and weight. Age matters only for BMR.
            if (height.length() > 0 && weight.length() > 0) {

                // Centimetres to metres: 175 becomes 1.75, so 70 kg gives 70 / 3.0625 = 22.857….
                double hMeters = Double.parseDouble(height) / 100.0;
                double weightKg = Double.parseDouble(weight);

                //BMI
                result = weightKg / (hMeters * hMeters);

                //BMR
                if ((gender.equals("Male")) && (!age.isEmpty())) {

                    // Example with 70 kg, 175 cm and 30 years: 700 + 1093.75 − 150 + 5 = 1648.75,
                    // rounded to 1649. Without an age, the BMR text is cleared.
                    bmr = Math.round(Double.valueOf(df.format(10 * weightKg + 6.25 * (Double.parseDouble(height)) - 5 * Double.parseDouble(age) + 5)));
                    bmrTv.setText(calculator.formatNumber(bmr));

                } else if ((gender.equals("Female")) && (!age.isEmpty())) {

                    // Female formula, with the same terms minus 161. For 70 kg, 175 cm and 30
                    // years: 700 + 1093.75 − 150 − 161 = 1482.75, rounded to 1483.
                    bmr = Math.round(Double.valueOf(df.format(10 * weightKg + 6.25 * Double.parseDouble(height) - 5 * Double.parseDouble(age) - 161.0)));
                    bmrTv.setText(calculator.formatNumber(bmr));
                } else {
                    bmrTv.setText("");
                }

                // Rounds through the "#.00" string: 22.857… becomes "22.86" and then 22.86. The
                // category tests below use this rounded value, so 18.496 becomes 18.50 and counts
                // as Healthy.
                result = Double.valueOf(df.format(result));
                result_prime = result / 25;
                // BMI Prime is BMI divided by 25: 22.86 / 25 = 0.9144, shown as 0.91.
                result_prime = Double.valueOf(df.format(result_prime));

                // Categories are below 18.5, 18.5 up to 25, 25 up to 30, and 30 or more. Healthy
                // gets a different text color from the other three.
                if (result < 18.5) {

                    bmiTxt.setText("Underweight");
                    bmiTxt.setTextColor(0xFFFF0000);
                } else if (result >= 18.5 && result < 25) {

                    bmiTxt.setText("Healthy");
                    bmiTxt.setTextColor(0xFF0000FF);
                } else if (result >= 25 && result < 30) {

                    bmiTxt.setText("Overweight");
                    bmiTxt.setTextColor(0xFFFF0000);
                } else if (result >= 30) {

                    bmiTxt.setText("Obese");
                    bmiTxt.setTextColor(0xFFFF0000);
                }

                //BMI
                bmiTv.setText(String.valueOf(result));
                bmiPrimeTv.setText(String.valueOf(result_prime));

                //Water Intake
                double waterIn = ((Double.valueOf(weight) * 2.205 * 2) / 3) * .0295735;

                waterIntake.setText(calculator.formatRounded(waterIn, 1) + " Ltr");

            } else {

                bmiTv.setText("");
                bmiTxt.setText("");
                bmiPrimeTv.setText("");
                bmrTv.setText("");
                waterIntake.setText("");
            }
        } catch (Exception e) {

            bmiTv.setText("");
            bmiTxt.setText("");
            bmiPrimeTv.setText("");
            bmrTv.setText("");
            waterIntake.setText("");
        }
    }

    public void openDetails(String bmi, String bmiPrime, String bmr, String height, String weight, String gender, String age) {

        Intent details = new Intent(this, BMIDetails.class);
        details.putExtra("GENDER", gender);
        details.putExtra("HEIGHT", height);
        details.putExtra("WEIGHT", weight);
        details.putExtra("BMI", bmi);
        details.putExtra("BMIPrime", bmiPrime);

        // Age and BMR are sent only together, when both are non-empty. BMR goes through
        // calculator.stripCommas first.
        if(!age.isEmpty() && !bmr.isEmpty()) {

            details.putExtra("AGE", age);
            details.putExtra("BMR", calculator.stripCommas(bmr));
        }

        startActivity(details);
    }
}
