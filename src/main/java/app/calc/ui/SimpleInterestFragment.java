/*
 * Runs a simple-interest calculator: principal, annual rate and a term in years or months are
 * entered through an on-screen keypad, and interest and maturity amount are recomputed as they
 * change. onCreateView inflates the layout, caches field and button references, installs max-value
 * filters and wires keypad, navigation, clear, copy, share and result-tap listeners, many of which
 * read this fragment's public fields. recalculate clears both results when any input is blank and
 * otherwise writes them rounded to two places, and buildReportText assembles a text summary from
 * the same fields. onAttach must run before onCreateView, since the formatter, keypad helper and
 * spinner adapter are built from the stored context.
 */
package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.TextHelper;
import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class SimpleInterestFragment extends Fragment {

	/**
	 * Set in onAttach; onCreateView builds its helpers from it, and listeners such as
	 * ResultTotalClickListener read it.
	 */
	public Context context;
	public View rootView;
	public ImageButton upButton;
	public ImageButton downButton;
	public InputHelper keypadHelper;
	public EditText principalField;
	public EditText rateField;
	public EditText periodField;
	public EditText spareField;
	public TextView maturityView;
	public TextView interestView;
	/**
	 * Last values parsed by recalculate; periodYears always holds the term in years, so 18 months
	 * is stored as 1.5.
	 */
	public Double principal = 0.0;
	public Double rate = 0.0;
	public Double periodYears = 0.0;
	/**
	 * Stays null until recalculate first succeeds, unlike the other amounts, which start at 0.0.
	 */
	public Double interestValue;
	public Double maturityValue = 0.0;
	public Spinner periodSpinner;
	/**
	 * Order must match spinner positions: onItemSelected indexes this array with the selected
	 * position, so 0 is Years and 1 is Months.
	 */
	public String[] periodOptions = new String[]{"Years", "Months"};
	/**
	 * recalculate and buildReportText compare this against "Years" and treat any other value as
	 * months.
	 */
	public String periodUnit = "Years";
	public NumberFormatter2 formatter;

	public ImageButton copyButton;
	public ImageButton shareButton;

	// Number buttons
	public int[] digitButtonIds = {
			R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four,
			R.id.five, R.id.six, R.id.seven, R.id.eight, R.id.nine,
			R.id.double_zero, R.id.dot
	};

	@Override
	public void onAttach(Context c) {
		super.onAttach(c);
		context = c;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup vg, Bundle savedInstanceState) {
		// Inflated without attaching to the container, which only supplies layout parameters.
		rootView = inflater.inflate(R.layout.fragment_simple_interest, vg, false);
		PreferenceManager.getDefaultSharedPreferences(context);
		formatter = new NumberFormatter2(context);
		keypadHelper = new InputHelper(context);


		principalField = (EditText) rootView.findViewById(R.id.principle_amount);
		rateField = (EditText) rootView.findViewById(R.id.rate_of_interest);
		periodField = (EditText) rootView.findViewById(R.id.period);
		maturityView = (TextView) rootView.findViewById(R.id.maturity_amount);
		interestView = (TextView) rootView.findViewById(R.id.total_interest);

		downButton = (ImageButton) rootView.findViewById(R.id.btnDown);
		upButton = (ImageButton) rootView.findViewById(R.id.btnUp);
		copyButton = (ImageButton) rootView.findViewById(R.id.copy_result);
		shareButton = (ImageButton) rootView.findViewById(R.id.share_result);

		periodSpinner = (Spinner) rootView.findViewById(R.id.period_option);
		// Choosing a unit replaces the period field's filter with the years or months maximum and
		// recomputes at once, so the same typed number is re-read in the new unit; for example, 18
		// gives 18 years or, after choosing Months, 1.5 years.
		periodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				periodUnit = periodOptions[i];
				if (periodUnit.equals("Years")) {
					periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_years_max))});
				} else {
					periodField.setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(R.string.period_months_max))});
				}
				recalculate();
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			}
		});

		// Items come from periodOptions in array order, which the selection listener relies on to
		// map position to unit.
		ArrayAdapter<String> bb = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, periodOptions);
		bb.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		periodSpinner.setAdapter(bb);


		// Maximums come from string resources and are passed to MaxValueInputFilter as text.
		String principalMax = getResources().getString(R.string.price_amount_max);
		principalField.setFilters(new InputFilter[]{new MaxValueInputFilter(principalMax)});

		String rateMax = getResources().getString(R.string.compound_interest_rate_max);
		rateField.setFilters(new InputFilter[]{new MaxValueInputFilter(rateMax)});

		// Fields take input from the on-screen keypad only
		principalField.setShowSoftInputOnFocus(false);
		rateField.setShowSoftInputOnFocus(false);
		periodField.setShowSoftInputOnFocus(false);

		// Number buttons adjust focused fields
		View.OnClickListener digitOnClickListener = new SimpleInterestFieldActionListener(this);
		// Every id in digitButtonIds must exist in this layout; a missing one makes findViewById
		// return null and the setOnClickListener call throw.
		for (int id : digitButtonIds) {
			View b = rootView.findViewById(id);
			b.setOnClickListener(digitOnClickListener);
		}

		// Backspace button
		rootView.findViewById(R.id.back).setOnClickListener(new BackspaceAltListener(this));
		rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFocusedOnLongClick(this));
		// Up and Down buttons
		downButton.setOnClickListener(new FocusForwardAltListener(this));
		upButton.setOnClickListener(new FocusBackwardAltListener(this));
		// clear button
		rootView.findViewById(R.id.clearAll).setOnClickListener(new ClearInputsListener(this));

		// Principal Amount field
		principalField.addTextChangedListener(new SimpleInterestWatcher(this));

		// Rate of interest field
		rateField.addTextChangedListener(new SimpleInterestWatcher(this));

		// Period field
		periodField.addTextChangedListener(new SimpleInterestWatcher(this));


		this.copyButton.setOnClickListener(new CopySimpleInterestListener(this));
		this.shareButton.setOnClickListener(new ShareSimpleInterestListener(this));

		maturityView.setOnClickListener(new ReminderClickListener(this));
		// Tapping the interest result opens ResultTotalClickListener, which shows the interest in
		// words; the maturity result has its own listener.
		interestView.setOnClickListener(new ResultTotalClickListener(this));

		return rootView;
	}


	//HELPER METHODS

	public String buildReportText() {
		// Expects a numeric principal: empty or non-numeric text makes Double.valueOf throw
		// NumberFormatException, which is not caught here.
		String period_unit = "Years";
		// Any unit other than "Years" is labelled Months.
		if (!periodUnit.equals("Years")) {
			period_unit = "Months";
		}

		StringBuilder sb = TextHelper.startBuilder("Deposit amount: ");
		// Only the principal is parsed and reformatted; rate and term are appended as typed.
		sb.append(formatter.formatMaxFiveDecimals(Double.valueOf(principalField.getText().toString())));
		sb.append("\nAnnual interest rate: ");
		sb.append(rateField.getText().toString()).append("%");
		sb.append("\nTerm: ").append(periodField.getText().toString()).append(" ").append(period_unit);
		sb.append("\nInterest earned:");
		TextHelper.appendLabeled(interestView, sb, "\nMaturity amount:");
		// The maturity amount is appended as currently displayed, after the interest text added by
		// appendLabeled.
		sb.append(maturityView.getText().toString());
		String report = sb.toString();
		return report;
	}

	/**
	 * Computes simple interest as principal × rate/100 × years and shows interest and maturity
	 * rounded to two places. Example: 1000 at 5% for 18 months gives 1.5 years, interest 75.00 and
	 * maturity 1075.00.
	 */
	public void recalculate() {
		// A blank input clears both results instead of leaving figures from earlier input on
		// screen.
		if (TextHelper.isBlank(principalField) || TextHelper.isBlank(rateField) || TextHelper.isBlank(periodField)) {
			interestView.setText("");
			maturityView.setText("");
			return;
		}

		// Text that is not a number, such as a lone ".", makes Double.valueOf throw; the catch
		// prints the message, and both result views keep their previous text.
		try {
			principal = Double.valueOf(principalField.getText().toString());
			rate = Double.valueOf(rateField.getText().toString());
			if (periodUnit.equals("Years")) {
				periodYears = Double.valueOf(periodField.getText().toString());
			} else {
				// Months are divided by 12 so that the formula below always works in years.
				periodYears = Double.valueOf(periodField.getText().toString()) / 12.0;
			}

			interestValue = (principal * (rate / 100.0) * periodYears);
			maturityValue = principal + interestValue;
			interestView.setText(formatter.formatRounded(interestValue, 2));
			maturityView.setText(formatter.formatRounded(maturityValue, 2));
		} catch (Exception e) {
			String message = e.getMessage();
			System.out.println(message);
		}

	}

}
