package app.calc.ui;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.calculator.core.InputHelper;
import app.calculator.core.MaxValueInputFilter;
import app.calculator.core.NumberFormatter2;
import app.util.TextHelper;
import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * A fragment class to calculate the markup and margin
 * percentage.
 */
public class MarkupFragment extends Fragment {

    public View rootView;
    public Context context;
    // Numeric keypad
    public int[] keypadButtonIds = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine, R.id.double_zero, R.id.dot};
    public NumberFormatter2 calculator;
    // markup calculation value vars
    public Double markupValue = 0.0, marginValue = 0.0, profitValue = 0.0;
    public ImageButton btnDown, btnUp, copyButton, shareButton;
    // user's input-view components
    public EditText costInput, extraInput, revenueInput;
    public TextView markupView, marginView, profitView;
    public InputHelper keypadHelper;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // inflate xml layout
        rootView = inflater.inflate(R.layout.fragment_markup_percent, container, false);
        PreferenceManager.getDefaultSharedPreferences(context);
        calculator = new NumberFormatter2(context);
        keypadHelper = new InputHelper(context);
        // assigning fields on var
        // numbers
        costInput = rootView.findViewById(R.id.cost_of_goods);
        // percentage
        markupView = (TextView) rootView.findViewById(R.id.markup_percent);
        marginView = (TextView) rootView.findViewById(R.id.margin_percent);
        // numbers
        revenueInput = (EditText) rootView.findViewById(R.id.revenue);
        profitView = (TextView) rootView.findViewById(R.id.profit);
        btnDown = (ImageButton) rootView.findViewById(R.id.btnDown);
        btnUp = (ImageButton) rootView.findViewById(R.id.btnUp);
        // copy and share buttons
        copyButton = (ImageButton) rootView.findViewById(R.id.copy_result);
        shareButton = (ImageButton) rootView.findViewById(R.id.share_result);

        // Cost and revenue share the same maximum resource. The arrays are paired by index.
        EditText[] editTexts = {costInput, revenueInput};
        int[] stringResIds = {R.string.price_amount_max, R.string.price_amount_max};
        for (int i = 0; i < editTexts.length; i++) {
            editTexts[i].setFilters(new InputFilter[]{new MaxValueInputFilter(getResources().getString(stringResIds[i]))});
        }

        // keep the soft keyboard hidden; the on-screen keypad is used instead
        costInput.setShowSoftInputOnFocus(false);
        revenueInput.setShowSoftInputOnFocus(false);
        // handling click on numeric keypad
        KeypadDigitClick digitIt = new KeypadDigitClick(this);
        // One listener instance serves every keypad button, including double zero and dot.
        for (int id : keypadButtonIds) {
            rootView.findViewById(id).setOnClickListener(digitIt);
        }
        rootView.findViewById(R.id.back).setOnClickListener(new BackspaceClick(this));
        rootView.findViewById(R.id.back).setOnLongClickListener(new ClearFieldLongClickListener(this));
        btnDown.setOnClickListener(new DecreaseClick(this));
        btnUp.setOnClickListener(new IncreaseClick(this));
        // Clears all the input-fields when "Clear All" button is clicked
        rootView.findViewById(R.id.clearAll).setOnClickListener(new ClearAllListener(this));
        // calculate profit margin when editText view is being updated
        costInput.addTextChangedListener(new CostWatcher(this));

        revenueInput.addTextChangedListener(new RevenueWatcher(this));
        // copy the result
        copyButton.setOnClickListener(new CopyResultClick(this));
        // share the result to other apps
        shareButton.setOnClickListener(new ProfitValidationListener(this));
        return rootView;
    }

    /**
     * Concatenates fixed labels with user inputs.
     *
     * @return returns a concatenated string.
     */
    public String buildResultText() {
        // Output lines in order: Cost, Markup %, Margin %, Revenue, Profit. Each append helper
        // adds its field's text, then the next label.
        StringBuilder builder = TextHelper.newBuilder("Cost: ");
        // Only the cost is parsed and reformatted; the other fields are copied as shown. Empty or
        // non-numeric cost text throws NumberFormatException, so callers check it first.
        builder.append(calculator.formatMaxFiveDecimals(Double.valueOf(costInput.getText().toString()))).append("\nMarkup %: ");
        TextHelper.appendLabel(markupView, builder, "\nMargin %: ");
        TextHelper.appendLabel(marginView, builder, "\nRevenue: ");
        TextHelper.appendInput(revenueInput, builder, "\nProfit: ");
        return builder.append(profitView.getText().toString()).toString();
    }

    /**
     * <h1>Calculate Markup and Margin</h1>
     * <p>Each time this method will be called, it will calculate the
     * margin and markup percentage, regarding the revenue and
     * cost provided by user, and will set the result-TextView.</p>
     */
    public void calculateMargins() {
        String firstValue = costInput.getText().toString();
        String secondValue = revenueInput.getText().toString();
        double profit;
        // If either input is empty, all three outputs are cleared rather than left showing a
        // result from older inputs.
        if (firstValue.isEmpty() || secondValue.isEmpty()) {
            marginView.setText("");
            markupView.setText("");
            profitView.setText("");
        } else {
            // Parse failures, such as a lone ".", are caught and only printed. No output text has
            // been set yet at that point, so the previous results stay on screen.
            try {
                // Example: cost 80 and revenue 100 give profit 20, margin 20 * 100 / 100 = 20% and
                // markup 20 * 100 / 80 = 25%.
                profitValue = Double.valueOf(secondValue) - Double.valueOf(firstValue);
                profit = profitValue;
                // Margin divides by revenue and markup divides by cost. A zero divisor gives
                // Infinity or NaN in double arithmetic, not an exception.
                marginValue = (profit * 100.0d) / Double.valueOf(secondValue);
                markupValue = (profit * 100.0d) / Double.valueOf(firstValue);
                markupView.setText(calculator.formatRounded(markupValue, 2) + "%");
                marginView.setText(calculator.formatRounded(marginValue, 2) + "%");
                profitView.setText(calculator.formatRounded(profitValue, 2));
            } catch (Exception ex) {
                System.out.println(TextHelper.newBuilder("Exception:").append(ex.getMessage()).toString());
            }
        }
    }
}
