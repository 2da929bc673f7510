/*
 * Runs the main calculator screen. It wires the keypad, memory and scientific buttons to listener
 * objects that each receive this activity, evaluates the text in screenInput, and sends drawer and
 * overflow-menu choices to other activities behind an interstitial ad. evaluateExpression cleans
 * the input through NumberFormatter2 and rewrites percent terms with applyPercent. It then passes
 * the text to buildEvaluator, which adds the custom exp4j operators and, in DEG mode, trig
 * functions that work in degrees. State such as lastChar, lastResult and the open dialog is kept
 * in public fields that those listener classes can reach. The memory value is stored in
 * preferences under "MEMORY", and the input and result survive recreation through the saved
 * instance state.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.navigation.NavigationView;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;
import net.objecthunter.exp4j.operator.Operator;

import app.ads.InterstitialAdLoader;
import app.ads.NativeBannerAdLoader;
import app.adapters.HistoryAdapter;
import app.calculator.core.InputHelper;
import app.calculator.core.NumberFormatter2;
import app.calculator.core.PrefsHelper;
import app.listeners.AmountToWordsClickListener;
import app.listeners.AngleToggleListener;
import app.listeners.AnswerRecallListener;
import app.listeners.BackspaceClickListener;
import app.listeners.CalculatorResetClickListener;
import app.listeners.ClearHistoryClickListener;
import app.listeners.ClearLongClickListener;
import app.listeners.CloseParenthesisClickListener;
import app.listeners.ConvertValueClickListener;
import app.listeners.CopyExpressionListener;
import app.listeners.CubeClickListener;
import app.listeners.DecimalPointListener;
import app.listeners.DialogDismissClickListener;
import app.listeners.DigitButtonListener;
import app.listeners.DismissDialogClickListener;
import app.listeners.ExpressionTextWatcher;
import app.listeners.FactorialClickListener;
import app.listeners.FunctionButtonListener;
import app.listeners.HistoryItemClickListener;
import app.listeners.HistoryItemLongClickListener;
import app.listeners.MainCaretListener;
import app.listeners.MainHistorySaveListener;
import app.listeners.MainPercentListener;
import app.listeners.MainRecallListener;
import app.listeners.MemoryAddClickListener;
import app.listeners.MemoryClearClickListener;
import app.listeners.MemoryRecallClickListener;
import app.listeners.MemorySubtractClickListener;
import app.listeners.OpenParenthesisClickListener;
import app.listeners.OperatorButtonListener;
import app.listeners.ReciprocalClickListener;
import app.listeners.ResultShareClickListener;
import app.listeners.SettingsOpenListener;
import app.listeners.ShareAppListener;
import app.listeners.SquareClickListener;
import app.listeners.SquareRootClickListener;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * onCreate registers this activity as the NavigationView item listener, so drawer taps arrive at
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    public EditText screenInput;
    public TextView resultView;
    public TextView memoryLabel;
    public Button degButton;
    public Button settingsButton;
    public Button shareButton;

    public int selectedMenuId;
    public String lastInput;
    public String currentExpression;
    public boolean lastNumeric;
    
    public ArrayList<String> expressionStack = new ArrayList<>();
    public ArrayList<String> resultStack = new ArrayList<>();
    public ArrayList<String> operatorStack = new ArrayList<>();
    
    /**
     * Holds the last character of the input seen by evaluateExpression or taken from a passed-in
     * expression; null until one of those runs. isTerminalChar checks it to decide whether an
     * evaluation is attempted.
     */
    public Character lastChar = null;
    
    public ArrayList<String> undoHistory = new ArrayList<>();
    public ArrayList<String> historyItems;
    public ListView historyList;
    public HistoryAdapter historyAdapter;
    public String gstType;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog activeDialog;
    public LayoutInflater inflater;
    public DialogInterface.OnClickListener dismissListener;
    public LinearLayout undoLayout;
    public ImageButton undoButton;

    public boolean isDegreeMode;
    /**
     * Stays null until evaluateExpression first gets a valid expression. After that it holds the
     * last evaluated double, not the formatted text shown in resultView.
     */
    public Double lastResult;
    public InputHelper inputHelper;
    public PrefsHelper preferences;
    public NumberFormatter2 mathHelper;
    /**
     * Holds a color resource id, not a color value; onCreate resolves it with getColor before
     * painting the drawer header.
     */
    public int headerColor;
    public boolean hasDecimalPoint;
    public View dialogTitleView;
    public View dialogView;

    public LinearLayout memoryLayout;
    public ArrayList<String> memoryHistory = new ArrayList<>();
    public String lastExpression;
    public int pendingCount;

    /**
     * Each back press plays the button feedback first. An open drawer is closed and consumes the
     * press; the activity is finished only when the drawer is already closed.
     */
    @Override
    public void onBackPressed() {
        preferences.playButtonFeedback();

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three helpers are built before setContentView and receive this activity. Later code
        // relies on all of them, including the text watcher added at the end of onCreate.
        preferences = new PrefsHelper(this);
        mathHelper = new NumberFormatter2(this);
        inputHelper = new InputHelper(this);
        setContentView(R.layout.activity_main);

        NativeAdLayout container = findViewById(R.id.banner_container);
        // The banner loads into the layout's NativeAdLayout using the application context rather
        // than the activity.
        new NativeBannerAdLoader().loadBannerAd(getApplicationContext(), container);

        // Adding Toolbar to the activity
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The empty title leaves the toolbar showing only the drawer icon and menu.
        toolbar.setTitle("");
        getDelegate().setSupportActionBar(toolbar);
        DrawerLayout drawerLayout = findViewById(R.id.drawer_layout);
        // Adding menu icon to Toolbar
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,
                drawerLayout,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close);
        // The drawer's listener list may still be null before any listener is added, so it is
        // created here before the toggle is appended.
        if (drawerLayout.mListeners == null) {
            drawerLayout.mListeners = new ArrayList<>();
        }
        // Adding the toggle to the drawer's listeners lets it track the drawer as it slides.
        drawerLayout.mListeners.add(toggle);
        // The slider position is set to 1.0 when the drawer is already open and 0.0 when it is
        // closed, so the icon starts out matching the drawer's real state.
        toggle.setPosition(toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? 1.0f : 0.0f);
        DrawerArrowDrawable drawable = toggle.mSlider;
        // This picks the accessibility string for the icon: the "close" text when the drawer is
        // open and the "open" text when it is closed.
        int iconResId = toggle.mDrawerLayout.isDrawerOpen(Gravity.START) ? toggle.mCloseDrawerContentDescRes : toggle.mOpenDrawerContentDescRes;
        // The warning is logged at most once per toggle, because the flag is set right after it is
        // written.
        if (!toggle.mWarnedForDisplayHomeAsUp && !toggle.mActivityImpl.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.mWarnedForDisplayHomeAsUp = true;
        }
        // This installs the slider drawable and its description as the toolbar's up indicator,
        // which is what shows the drawer icon.
        toggle.mActivityImpl.setActionBarUpIndicator(drawable, iconResId);

        NavigationView navview = findViewById(R.id.nav_view);
        navview.setNavigationItemSelectedListener(this);
        View headerview = navview.inflateHeaderView(R.layout.nav_header_main);
        settingsButton = headerview.findViewById(R.id.settings);
        shareButton = headerview.findViewById(R.id.app_share);
        headerColor = preferences.getThemeColor();
        LinearLayout drawerHeader = headerview.findViewById(R.id.drawer_header);
        // The drawer header is tinted with the saved theme color each time the activity is
        // created.
        drawerHeader.setBackground(new ColorDrawable(getResources().getColor(headerColor)));
        gstType = preferences.getTaxCalculatorName();
        // A non-empty tax name renames the drawer's GST entry; for example, "VAT" becomes "VAT
        // Calculator". An empty name keeps the title from the menu resource.
        if (!gstType.isEmpty()) {
            MenuItem gstItem = navview.getMenu().findItem(R.id.nav_gst);
            gstItem.setTitle(gstType + " Calculator");
        }

        // ------------Sync UI elements with id and listeners---------------//
        screenInput = findViewById(R.id.txtScreen);
        //output field where the evaluated result is displayed
        resultView = findViewById(R.id.result);
        degButton = findViewById(R.id.radDeg);
        memoryLayout = findViewById(R.id.mem_ly);
        undoLayout = findViewById(R.id.undo_expr_ly);
        undoButton = findViewById(R.id.undo_expr);
        memoryLabel = findViewById(R.id.mshow);
        // The memory value is cleared on every onCreate, so memory does not carry over when the
        // activity is created again, and the label starts blank.
        preferences.removeSaved(MainActivity.this, "MEMORY");
        memoryLabel.setText("");
        // The memory row is shown or hidden from the saved setting. evaluateExpression later
        // re-shows it only when the setting is on.
        if (preferences.isMemoryButtonsEnabled()) {
            memoryLayout.setVisibility(View.VISIBLE);
        } else {
            memoryLayout.setVisibility(View.GONE);
        }
        // The soft keyboard is suppressed so input comes only from the on-screen buttons, while
        // the field can still take focus and a cursor for insertText.
        screenInput.setShowSoftInputOnFocus(false);
        // post defers this until the view's message queue runs it, after layout has started.
        screenInput.post(new Runnable() {
            @Override
            public void run() {
                screenInput.setVerticalScrollBarEnabled(true);
            }
        });

        //if an expression was passed in, the input field and the result field are filled in with its parts.
        Intent previousIntent = getIntent();
        // The extra is expected in the form expression=result and split at the first "=". For
        // example, "12+3=15" puts "12+3" in the input and "15" in the result view.
        if (previousIntent.hasExtra("EXPRESSION")) {
            String contents = previousIntent.getStringExtra("EXPRESSION");
            String previousCalculation = contents.substring(0, contents.indexOf("="));
            String result = contents.substring(contents.indexOf("=") + 1);

            lastNumeric = true;
            // lastChar is taken from the restored expression so the next evaluation knows how it
            // ends; this requires text before the "=".
            lastChar = previousCalculation.charAt(previousCalculation.length() - 1);

            screenInput.setText(previousCalculation);
            resultView.setText(result);
        }
        DigitButtonListener digitListener = new DigitButtonListener(this);
        // One DigitButtonListener instance is shared by every id in digitButtonIds, including the
        // double-zero key. The id arrays are field initializers, so they are filled before
        // onCreate runs.
        for (int id : digitButtonIds) {
            findViewById(id).setOnClickListener(digitListener);
        }
        OperatorButtonListener listener = new OperatorButtonListener(this);
        for (int operatorButton : operatorButtonIds) {
            findViewById(operatorButton).setOnClickListener(listener);
        }
        findViewById(R.id.dot).setOnClickListener(new DecimalPointListener(this));

        findViewById(R.id.ans).setOnClickListener(new AnswerRecallListener(this));
        findViewById(R.id.per).setOnClickListener(new MainPercentListener(this));
        // R.id.pow is also in operatorButtonIds, but this later call replaces that listener,
        // because a view keeps only one click listener. The caret key therefore ends up with
        // MainCaretListener.
        findViewById(R.id.pow).setOnClickListener(new MainCaretListener(this));
        findViewById(R.id.m_plus).setOnClickListener(new MemoryAddClickListener(this));
        findViewById(R.id.m_minus).setOnClickListener(new MemorySubtractClickListener(this));
        findViewById(R.id.m_clear).setOnClickListener(new MemoryClearClickListener(this));
        findViewById(R.id.m_recall).setOnClickListener(new MemoryRecallClickListener(this));
        // The equals key uses MainHistorySaveListener, not a plain evaluate call.
        findViewById(R.id.equals).setOnClickListener(new MainHistorySaveListener(this));
        undoButton.setOnClickListener(new MainRecallListener(this));
        findViewById(R.id.copy_expr).setOnClickListener(new CopyExpressionListener(this));
        findViewById(R.id.share_expr).setOnClickListener(new ResultShareClickListener(this));
        findViewById(R.id.word_expr).setOnClickListener(new AmountToWordsClickListener(this));
        findViewById(R.id.radDeg).setOnClickListener(new AngleToggleListener(this));
        settingsButton.setOnClickListener(new SettingsOpenListener(this));
        shareButton.setOnClickListener(new ShareAppListener(this));
        preferences.playButtonFeedback();
        findViewById(R.id.lBraket).setOnClickListener(new OpenParenthesisClickListener(this));
        findViewById(R.id.rBraket).setOnClickListener(new CloseParenthesisClickListener(this));
        findViewById(R.id.back).setOnClickListener(new BackspaceClickListener(this));
        // The backspace key has two listeners: a short press uses BackspaceClickListener and a
        // long press uses ClearLongClickListener.
        findViewById(R.id.back).setOnLongClickListener(new ClearLongClickListener(this));
        findViewById(R.id.clear).setOnClickListener(new CalculatorResetClickListener(this));
        resultView.setOnClickListener(new ConvertValueClickListener(this));
        // The text watcher is added last, so the setText calls earlier in onCreate do not reach
        // it. The later setText calls in onRestoreInstanceState do reach it.
        screenInput.addTextChangedListener(new ExpressionTextWatcher(this));
    }

    /**
     * Each selection builds a fresh AlertDialog.Builder. The scientific and history choices open a
     * dialog, the GST and unit-converter choices start an activity, and all paths return false.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Create custom dialog box
        preferences.playButtonFeedback();
        selectedMenuId = item.getItemId();
        this.dialogBuilder = new AlertDialog.Builder(this);
        inflater = this.getLayoutInflater();

        // The dismiss listener is created lazily on the first menu selection and reused after
        // that.
        if (dismissListener == null) {
            dismissListener = new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            };
        }
        Intent intent;
        switch (selectedMenuId) {
            case R.id.MnuScientific:
                dialogView = inflater.inflate(R.layout.scientific_dilog, null);
                dialogBuilder.setView(dialogView);
                dialogTitleView = preferences.createDialogTitle("Scientific Functions");
                // The custom title view is set directly on the builder's parameters, so the dialog
                // uses it in place of a plain title.
                dialogBuilder.P.mCustomTitleView = dialogTitleView;

                // Each scientific button gets its own FunctionButtonListener holding that button.
                // R.id.sqroot is in this list, but the SquareRootClickListener set below replaces
                // its listener.
                for (int sciButton : scientificButtonIds) {
                    Button button = dialogView.findViewById(sciButton);
                    button.setOnClickListener(new FunctionButtonListener(this, button));
                }
                dialogView.findViewById(R.id.fact).setOnClickListener(new FactorialClickListener(this));
                dialogView.findViewById(R.id.square).setOnClickListener(new SquareClickListener(this));
                dialogView.findViewById(R.id.cube).setOnClickListener(new CubeClickListener(this));
                dialogView.findViewById(R.id.sqroot).setOnClickListener(new SquareRootClickListener(this));
                dialogView.findViewById(R.id.inverse).setOnClickListener(new ReciprocalClickListener(this));
                dialogView.findViewById(R.id.btnCancl).setOnClickListener(new DismissDialogClickListener(this));

                // The shown dialog is stored in activeDialog, replacing any earlier reference held
                // there.
                activeDialog = dialogBuilder.create();
                activeDialog.show();
                return false;

            case R.id.mnuHistory:
                // History is re-read from the "EXP_HISTORY" store each time the dialog opens. The
                // list's empty view appears when there are no entries.
                historyItems = mathHelper.getHistory("EXP_HISTORY");
                dialogView = inflater.inflate(R.layout.list_view, null);
                historyList = dialogView.findViewById(R.id.lv);
                historyList.setEmptyView(dialogView.findViewById(R.id.emptyList));
                historyAdapter = new HistoryAdapter(this, historyItems);
                historyList.setAdapter(historyAdapter);
                dialogBuilder.setView(dialogView);

                dialogTitleView = preferences.createDialogTitle("Calculation History");
                // The delete-history button in the title view is made visible only here; the
                // scientific dialog leaves it as createDialogTitle returns it.
                Button clearHistoryButton = dialogTitleView.findViewById(R.id.btnDelHis);
                clearHistoryButton.setVisibility(View.VISIBLE);
                dialogBuilder.P.mCustomTitleView = dialogTitleView;
                activeDialog = dialogBuilder.create();
                activeDialog.show();
                // The item and button listeners are attached after the dialog is shown, on the
                // views inflated for this dialog.
                historyList.setOnItemClickListener(new HistoryItemClickListener(this));
                historyList.setOnItemLongClickListener(new HistoryItemLongClickListener(this));
                dialogView.findViewById(R.id.btnCancel).setOnClickListener(new DialogDismissClickListener(this));
                clearHistoryButton.setOnClickListener(new ClearHistoryClickListener(this));
                return false;

            case R.id.mnuGST:
                intent = new Intent(getApplicationContext(), GSTActivity.class);
                break;
            case R.id.mnuUnitConverter:
                intent = new Intent(getApplicationContext(), ConverterHomeActivity.class);
                break;
            default:
                return false;
        }
        // Only the GST and unit-converter cases reach this point, so intent is always assigned
        // here.
        showAdThenStart(intent);
        return false;
    }

    /**
     * Each known drawer item maps to one activity. Unknown ids return false, and the drawer stays
     * open for them.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {
            case R.id.nav_gst:
                intent = new Intent(getApplicationContext(), GSTActivity.class);
                break;
            case R.id.nav_unit_converter:
                intent = new Intent(getApplicationContext(), ConverterHomeActivity.class);
                break;
            case R.id.nav_discount:
                intent = new Intent(getApplicationContext(), DiscountActivity.class);
                break;
            case R.id.nav_unit_price:
                intent = new Intent(getApplicationContext(), UnitPriceActivity.class);
                break;
            case R.id.nav_split_bill:
                intent = new Intent(getApplicationContext(), SplitBillActivity.class);
                break;
            case R.id.nav_loan:
                intent = new Intent(getApplicationContext(), LoanActivity.class);
                break;
            case R.id.nav_interest:
                intent = new Intent(getApplicationContext(), InterestActivity.class);
                break;
            case R.id.nav_equation:
                intent = new Intent(getApplicationContext(), EquationActivity.class);
                break;
            case R.id.nav_date:
                intent = new Intent(getApplicationContext(), DateCalculatorActivity.class);
                break;
            case R.id.nav_percentage:
                intent = new Intent(getApplicationContext(), PercentageActivity.class);
                break;
            case R.id.nav_bmi:
                intent = new Intent(getApplicationContext(), BMIActivity.class);
                break;
            default:
                return false;
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        showAdThenStart(intent);
        // Returning true marks the item as handled, so NavigationView shows it as selected.
        return true;
    }

    /**
     * A focused field gets the text at the cursor, replacing any selection. An unfocused field
     * gets it appended at the end, with an implicit multiply after a closing parenthesis.
     */
    public void insertText(EditText editText, String textToInsert) {
        if (editText.hasFocus()) {
            // getSelectionStart and getSelectionEnd can return -1 when there is no selection, so
            // both are clamped to 0. The min/max pair below also handles selections made
            // backwards.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            if (start > 0) {
                if (textToInsert.equals("x(")) {
                    // "x(" loses its x when the character before the cursor is not a number and is
                    // one of - + x ÷ % ^. For example, cursor after "5+" gives "5+(", while cursor
                    // after "5" keeps "5x(".
                    if (!mathHelper.isNumber(editText.getText().toString().substring(start - 1, start)) ? Pattern.compile("[-+x\u00f7%^]").matcher(editText.getText().toString().substring(start - 1, start)).find() : false) {
                        textToInsert = "(";
                    }
                }
            } else if (textToInsert.equals("x(")) {
                // At the very start of the text an implicit multiply has nothing to multiply, so
                // only "(" is inserted and the method returns.
                editText.getText().replace(Math.min(start, end), Math.max(start, end),
                        "(", 0, 1);
                return;
            }
            // The full token replaces the selected range, or is inserted at the cursor when start
            // equals end.
            editText.getText().replace(Math.min(start, end), Math.max(start, end),
                    textToInsert, 0, textToInsert.length());
            return;
        }

        int indexOfLastChar = editText.getText().toString().length() - 1;
        // When not focused, text ends in ) and the token is a number, an x is added,
        // so (2) with 3 gives (2)x3. A lone ")" has index 0 and gets no x.
        if (indexOfLastChar > 0 && editText.getText().toString().charAt(indexOfLastChar) == ')' && mathHelper.isNumber(textToInsert)) {
            editText.append("x" + textToInsert);
        } else {
            editText.append(textToInsert);
        }
    }

    /*
     * Rewrites the percent terms of an expression into a form the evaluator
     * understands, e.g. a+b% becomes a+a%b and a standalone b% becomes b%1.
     * */
    public final String applyPercent(String expression) {
        String[] tokens;
        // Expressions containing trig functions are split only around + and -, so function
        // arguments such as sin(30) stay inside one token. Other expressions are also split around
        // parentheses.
        boolean trigExpression = mathHelper.hasTrigFunction(expression);
        if (trigExpression) {
            // The lookaround split keeps each delimiter as its own token; for example, "5+(3)"
            // becomes 5, +, (, 3, ).
            tokens = expression.split("(?<=[-+])|(?=[-+])");
        } else {
            tokens = expression.split("(?<=[-+()])|(?=[-+()])");
        }
        // resultSet is the running expression text, which is collapsed to its value whenever it
        // validates. temp holds the last collapsed value and is the base for a following b% term.
        String resultSet = "";
        String temp = "";
        for (int i = 0; i < tokens.length; i++) {
            System.out.println(resultSet);
            try {
                // A token without % is appended. If the prefix now validates, it is replaced by
                // its formatted value. A prefix ending in an operator such as "200+" fails
                // validation and waits for the next token.
                if (tokens[i].indexOf('%') < 0) {
                    resultSet += tokens[i];
                    Expression result = buildEvaluator(resultSet,
                            degButton.getText().toString());
                    if (result.validate().isValid()) {
                        temp = mathHelper.formatSavedPlaces(result.evaluate());
                        resultSet = temp;
                    }
                } else {
                    // The neighbouring tokens are empty at the ends of the array, and that
                    // emptiness counts as "no operator there" in the tests below.
                    String previous = i - 1 > -1 ? tokens[i - 1] : "";
                    String next = i + 1 < tokens.length ? tokens[i + 1] : "";
                    String value = tokens[i].replace("%", "");

                    // This rule needs a non-empty running total, a numeric value and
                    // a + or - just before the token. If a token follows, it must also be + or -.
                    if ((!temp.isEmpty() && mathHelper.isNumber(value) && mathHelper.hasPercent(tokens[i]) && (next.isEmpty() ? previous.equals("+") || previous.equals("-") : !next.isEmpty() ? previous.equals("+") || previous.equals("-")
                            ? next.equals("+") || next.equals("-") : false : false))) {
                        // This rewrites a+b% as a+a%b using the collapsed total as a. For
                        // "200+10%": the first token gives 200, then "+" waits, then "200+" plus
                        // "200%10" is evaluated. percentOp gives 10/100*200 = 20, so the result is
                        // 220.
                        resultSet += temp + "%" + value;
                        Expression result = buildEvaluator(resultSet,
                                degButton.getText().toString());
                        if (result.validate().isValid()) {
                            double evaluated = result.evaluate();
                            resultSet = mathHelper.formatSavedPlaces(
                                    evaluated);
                        }
                    } else if (mathHelper.hasPercent(tokens[i])
                            && (mathHelper.isNumber(value) ? (previous.equals("+") || previous.equals("-"))
                            && (next.isEmpty() ? true : next.equals("+") || next.equals("-")) : true)) {
                        // Here each % becomes %1, and b%1 evaluates to 1/100*b. For example, "-5%"
                        // has no earlier total, so it becomes "-5%1", which is -0.05.
                        resultSet += tokens[i].replaceAll("%", "%1");

                        Expression result = buildEvaluator(resultSet,
                                degButton.getText().toString());
                        if (result.validate().isValid()) {
                            double evaluated = result.evaluate();
                            resultSet = mathHelper.formatSavedPlaces(
                                    evaluated);
                        }
                    } else {
                        // Tokens that match neither rewrite are appended unchanged.
                        resultSet += tokens[i];
                        Expression result = buildEvaluator(resultSet,
                                degButton.getText().toString());
                        if (result.validate().isValid()) {
                            mathHelper.formatSavedPlaces(result.evaluate());
                        }
                    }
                    // The text after a percent token becomes the base for a later percent term.
                    temp = resultSet;
                }
            } catch (Exception ex) {
                ex.getStackTrace();
            }
        }
        // An exception in any step is caught per token, so the loop keeps going with whatever
        // resultSet held at that point.
        return resultSet;
    }

    /**
     * Re-evaluates the whole input each time it is called. The result view is updated only when
     * the expression ends on a terminal character, has balanced parentheses and validates.
     * Otherwise the previous result stays, except for the error cases and empty input.
     */
    public void evaluateExpression() {
        // Every evaluation hides the undo row and resets the input color. The memory row is shown
        // again only when the memory setting is on.
        undoLayout.setVisibility(View.GONE);
        if (preferences.isMemoryButtonsEnabled()) {
            memoryLayout.setVisibility(View.VISIBLE);
        }
        screenInput.setTextColor(getResources().getColor(R.color.colorDarkGray));
        System.out.println("lastNumeric:" + lastNumeric);
        try {
            adjustScreenTextSize();

            // Empty input clears the result, but the method still continues. Nothing later writes
            // a result, because the length checks fail.
            if (screenInput.getText().toString().length() == 0) {
                resultView.setText("");
            }
            currentExpression = screenInput.getText().toString();

            // Grouping commas are removed before parsing, because exp4j would reject them.
            currentExpression = mathHelper.stripCommas(currentExpression);

            // exp4j's log is the natural logarithm, so ln is mapped onto it.
            if (currentExpression.indexOf("ln") > -1) {
                currentExpression = currentExpression.replace("ln", "log");
            }

            // The angle key appears only for trig expressions. Its text, either the saved "ANGLE"
            // value or "RAD" by default, is what buildEvaluator checks to choose degrees.
            boolean trigExpression = mathHelper.hasTrigFunction(currentExpression);
            if (trigExpression) {
                degButton.setVisibility(View.VISIBLE);
               
                if (!preferences.getSavedText(
                        this, "ANGLE").isEmpty()) {
                    degButton.setText(preferences.getSavedText(
                            this, "ANGLE"));
                } else {
                    degButton.setText("RAD");
                }
            } else {
                degButton.setVisibility(View.GONE);
            }
            // lastChar is read after comma stripping and the ln rename, but before symbol
            // replacement and parenthesis closing, so it reflects what the user actually typed
            // last.
            if (currentExpression.length() > 0) {
                lastChar = currentExpression.charAt(currentExpression.length() - 1);
            }
            /*
             * Go run percentage calculations here
             * */
            currentExpression = mathHelper.replaceSymbols(currentExpression);
            // Unclosed parentheses are closed before evaluation, so "(2+3" can still produce a
            // live result.
            currentExpression = mathHelper.closeOpenParens(currentExpression);
            // A % at index 0 is skipped by this test, so percent rewriting needs at least one
            // character before the first %.
            if (currentExpression.indexOf('%') > 0) {
                if (mathHelper.hasPercent(currentExpression)) {
                    String percentEvaluated = applyPercent(currentExpression);
                    if (!percentEvaluated.isEmpty()) {
                        currentExpression = percentEvaluated;
                    }
                }
            }
            System.out.println("Text: " + currentExpression);
            // Both guards must pass: the typed input has to end on a terminal character, and the
            // cleaned expression has to have balanced parentheses.
            if (mathHelper.isTerminalChar(lastChar))
                if (currentExpression.length() > 0 && NumberFormatter2.isBalancedParens(currentExpression)) {
                    currentExpression = mathHelper.stripCommas(currentExpression);

                    Expression result = buildEvaluator(currentExpression,
                            degButton.getText().toString());

                    // validate is checked before evaluate, so incomplete expressions leave the
                    // previous result unchanged instead of throwing.
                    if (result.validate().isValid()) {
                        double evaluated = result.evaluate();
                        // Values above this limit skip formatSavedPlaces and show in Double.toString's
                        // exponent form, e.g. 2.0E15.
                        if (evaluated > 9.99999999999999E14) {
                            resultView.setText(String.valueOf(evaluated));
                        } else {
                            resultView.setText(mathHelper.formatSavedPlaces(evaluated));
                        }
                        // lastResult takes the raw double whichever display form was used above.
                        lastResult = evaluated;
                    }
                }
        } catch (ArithmeticException e) {
            // exp4j reports division by zero as an ArithmeticException, which shows "Error".
            resultView.setText("Error");
        } catch (NumberFormatException ex) {
            // NumberFormatException is a subclass of IllegalArgumentException, so this catch must
            // come first. Number-format failures only print and leave the result unchanged.
            System.out.println(ex.getMessage());
        } catch (IllegalArgumentException ex) {
            // an operand the operators refuse, such as 2.5! or √(-4)
            resultView.setText("Error");
        } catch (Exception ex) {
            System.out.println(ex.getMessage());
        }
    }

    /**
     * The keypad ids that share the single DigitButtonListener.
     */
    public int[] digitButtonIds = new int[]{
            R.id.zero, R.id.double_zero,
            R.id.one, R.id.two, R.id.three,
            R.id.four, R.id.five, R.id.six,
            R.id.seven, R.id.eight, R.id.nine
    };

    /**
     * The operator key ids that share one OperatorButtonListener; pow is later given a different
     * listener.
     */
    public int[] operatorButtonIds = new int[]{
            R.id.add, R.id.sub,
            R.id.mul, R.id.div, R.id.pow
    };

    /**
     * Subtracts value from the stored memory after stripping commas from both. For example,
     * "1,000" minus "250" saves the formatted 750. Any parse failure is printed and memory stays
     * unchanged.
     */
    public void memorySubtract(String value) {
        try {
            String result = preferences.getSavedText(MainActivity.this, "MEMORY");

            String memValue;
            // An existing value has the difference formatted by formatSavedPlaces before it is
            // saved and shown with an "M " prefix.
            if (!result.isEmpty()) {
                preferences.saveString(MainActivity.this, "MEMORY",
                        mathHelper.formatSavedPlaces(Double.valueOf(mathHelper.stripCommas(result)) - Double.valueOf(mathHelper.stripCommas(value))));

                memValue = preferences.getSavedText(MainActivity.this, "MEMORY");
                memoryLabel.setText("M " + memValue);
            } else {
                // With no stored value, memory becomes the negated input through String.valueOf
                // rather than formatSavedPlaces; for example, "12" is saved as "-12.0".
                preferences.saveString(MainActivity.this, "MEMORY",
                        String.valueOf(Double.valueOf(mathHelper.stripCommas(value)) * -1));
                memoryLabel.setText("M " + preferences.getSavedText(MainActivity.this, "MEMORY"));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * These are the scientific dialog buttons that each get their own FunctionButtonListener.
     */
    public int[] scientificButtonIds = new int[]{
            R.id.sqroot, R.id.pi, R.id.exp,
            R.id.cbrt, R.id.log, R.id.log2,
            R.id.ln, R.id.mod, R.id.sin,
            R.id.cos, R.id.tan, R.id.asin,
            R.id.acos, R.id.atan, R.id.sinh,
            R.id.cosh, R.id.tanh};

    /**
     * A postfix unary operator with precedence 10001, above exp4j's power operator. For example,
     * 5! is 1*2*3*4*5 = 120.
     */
    public Operator factorialOp = new Operator("!", 1, true, 10001) {
        @Override
        public double apply(final double... values) {
            // Casting to int and comparing with the original rejects fractions, so 2.5 throws.
            // Negative operands also throw, and evaluateExpression turns both into "Error".
            int arg = (int) values[0];
            if (arg != values[0])
                throw new IllegalArgumentException("Operand for factorial has to be an integer");
            if (arg < 0)
                throw new IllegalArgumentException("The operand of the factorial can not be less than zero");

            // The product is a double, so 170! is still finite and 171! overflows to Infinity.
            double result = 1;
            for (int i = 1; i <= arg; i++) {
                result *= i;
            }
            return result;
        }
    };

    /**
     * A binary operator with precedence 1001, just above multiplication. a%b evaluates to b/100*a;
     * for example, 200%10 = 20 and 50%1 = 0.5.
     */
    public Operator percentOp = new Operator("%", 2, true, 1001) {
        @Override
        public double apply(double[] args) {
            return args[1] / Double.valueOf("100") * args[0];
        }
    };
    /**
     * The square root is bound to the "$" symbol.
     */
    public Operator sqrtOp = new Operator("$", 1, true, 1000) {
        @Override
        public double apply(double... values) {
            // The negated test rejects both negative numbers and NaN, since NaN >= 0 is false.
            // Either case throws IllegalArgumentException.
            if (!(values[0] >= 0)) {
                throw new IllegalArgumentException("The operand of the square root can not be less than zero");
            } else {
                return Math.sqrt(values[0]);
            }
        }
    };
    /**
     * The cube root is bound to "#" and, like the square root, throws for negatives and NaN before
     * calling Math.cbrt.
     */
    public Operator cbrtOp = new Operator("#", 1, true, 1000) {
        @Override
        public double apply(double... values) {
            if (!(values[0] >= 0)) {
                throw new IllegalArgumentException("The operand of the cube root can not be less than zero");
            } else {
                return Math.cbrt(values[0]);
            }
        }
    };

    /**
     * These trig functions read their argument in degrees; for example, sin(30) is sin of π/6,
     * which is 0.5. They replace exp4j's radian built-ins only when buildEvaluator gets "DEG".
     */
    public Function sinFunc = new Function("sin", 1) {
        @Override
        public double apply(double... args) {
            return Math.sin(Math.toRadians(args[0]));
        }
    };
    public Function cosFunc = new Function("cos", 1) {
        @Override
        public double apply(double... args) {
            return Math.cos(Math.toRadians(args[0]));
        }
    };
    public Function tanFunc = new Function("tan", 1) {
        @Override
        public double apply(double... args) {
            return Math.tan(Math.toRadians(args[0]));
        }
    };

    /**
     * The inverse functions return degrees; for example, asin(1) gives 90.
     */
    public Function asinFunc = new Function("asin", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.asin(args[0]));
        }
    };
    public Function acosFunc = new Function("acos", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.acos(args[0]));
        }
    };
    public Function atanFunc = new Function("atan", 1) {
        @Override
        public double apply(double... args) {
            return Math.toDegrees(Math.atan(args[0]));
        }
    };

    /**
     * The hyperbolic functions do no angle conversion, so they give the same values in either
     * mode.
     */
    public Function sinhFunc = new Function("sinh", 1) {
        @Override
        public double apply(double... args) {
            return Math.sinh(args[0]);
        }
    };
    public Function coshFunc = new Function("cosh", 1) {
        @Override
        public double apply(double... args) {
            return Math.cosh(args[0]);
        }
    };
    public Function tanhFunc = new Function("tanh", 1) {
        @Override
        public double apply(double... args) {
            return Math.tanh(args[0]);
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The overflow menu comes from right_menu; onPrepareOptionsMenu renames its GST item.
        getMenuInflater().inflate(R.menu.right_menu, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.mnuGST);
        String gstTitle = preferences.getTaxCalculatorName();
        // The stored name "Sales Tax" is shortened to "Tax" for the menu. Any other name is used
        // as stored.
        if(gstTitle.equals("Sales Tax"))
            gstTitle = "Tax";
        item.setTitle(gstTitle);
        return true;
    }

    /**
     * This runs after onCreate, so the saved input and result overwrite anything filled in from
     * the EXPRESSION extra. The setText calls also reach the text watcher.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        String inputExpr = savedInstanceState.getString("expr");
        String resultText = savedInstanceState.getString("expr_result");
        screenInput.setText(inputExpr);
        resultView.setText(resultText);
    }

    /**
     * Only the input text and the result text are saved. Memory lives in preferences and is
     * cleared in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        String expr = screenInput.getText().toString();
        String result = resultView.getText().toString();
        outState.putString("expr", expr);
        outState.putString("expr_result", result);
    }

    /**
     * The intent is handed to InterstitialAdLoader.showInterstitialThenStart. Each callback here
     * only logs, and nothing in this method starts the intent itself.
     */
    public void showAdThenStart(Intent intent) {
        new InterstitialAdLoader().showInterstitialThenStart(this, intent, new InterstitialAdLoader.InterstitialCallback() {
            @Override
            public void onAdError(int adError) {
                Log.e("msg", "Interstitial ad failed to load: " + adError);
            }

            @Override
            public void onAdImpression() {
                Log.w("msg", "Interstitial ad impression logged!");
            }

            @Override
            public void onAdDismissed() {
                Log.w("msg", "Interstitial ad dismissed.");
            }

            @Override
            public void onAdUnavailable() {
                Log.e("msg", "Interstitial ad failed to load!");
            }

            @Override
            public void onAdsLoaded() {
                Log.w("msg", "Interstitial ad displayed.");
            }

            @Override
            public void dismissDialog() {
                Log.w("msg", "Interstitial ad clicked!");
            }
        });
    }

    /*
     * Shrinks the input text size as the expression grows longer.
     * */
    public void adjustScreenTextSize() {

        String text = screenInput.getText().toString();
        // The input text shrinks in steps as it grows: over 40 characters uses 25sp, 17–40 uses
        // 30sp, 11–16 uses 40sp, and up to 10 uses 50sp. For example, 12 characters gives 40sp.
        // Only the smaller sizes switch the width to WRAP_CONTENT.
        if (text.length() > 40) {
            screenInput.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            screenInput.requestLayout();
            screenInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
        } else if (text.length() > 16) {
            screenInput.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            screenInput.requestLayout();
            screenInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        } else if (text.length() > 10) {
            screenInput.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            screenInput.requestLayout();
            screenInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
        } else {
            // Short input gets the largest size, and its layout width is left as it already is.
            screenInput.setTextSize(TypedValue.COMPLEX_UNIT_SP, 50);
        }
    }

    /**
     * Adds value to the stored memory after stripping commas from both numbers. A parse failure is
     * printed and memory stays unchanged.
     */
    public void memoryAdd(String value) {
        try {
            String result = preferences.getSavedText(MainActivity.this, "MEMORY");

            // With a stored value, the sum is formatted; for example, "1,000" plus "50" saves the
            // formatted 1050.
            if (!result.isEmpty()) {
                preferences.saveString(MainActivity.this, "MEMORY",
                        mathHelper.formatSavedPlaces(Double.valueOf(mathHelper.stripCommas(result)) + Double.valueOf(mathHelper.stripCommas(value))));

                memoryLabel.setText("M " + preferences.getSavedText(MainActivity.this, "MEMORY"));
            } else {
                // With no stored value, the input text is saved as given, without formatting, and
                // shown with an "M " prefix.
                preferences.saveString(MainActivity.this, "MEMORY",
                        value);
                memoryLabel.setText("M " + preferences.getSavedText(MainActivity.this, "MEMORY"));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds a new exp4j Expression from the text. Callers validate it before calling evaluate.
     */
    public Expression buildEvaluator(String currentExpression, String mode) {
        ExpressionBuilder expressionBuilder;

        // Only the exact text "DEG" registers the trig function overrides. Factorial,
        // percent, $ and # are registered in every mode.
        if (mode.equals("DEG")) {
            expressionBuilder = new ExpressionBuilder(currentExpression);
            expressionBuilder.operator(factorialOp);
            expressionBuilder.operator(percentOp);
            expressionBuilder.operator(sqrtOp);
            expressionBuilder.operator(cbrtOp);
            expressionBuilder.function(sinFunc);
            expressionBuilder.function(cosFunc);
            expressionBuilder.function(tanFunc);
            expressionBuilder.function(asinFunc);
            expressionBuilder.function(acosFunc);
            expressionBuilder.function(atanFunc);
            expressionBuilder.function(sinhFunc);
            expressionBuilder.function(coshFunc);
            expressionBuilder.function(tanhFunc);
        } else {
            // Any mode text other than "DEG", including "RAD" and an empty string, leaves exp4j's
            // built-in trig functions in place, and those work in radians.
            expressionBuilder = new ExpressionBuilder(currentExpression);
            expressionBuilder.operator(factorialOp);
            expressionBuilder.operator(percentOp);
            expressionBuilder.operator(sqrtOp);
            expressionBuilder.operator(cbrtOp);
        }
        // build() compiles the expression. Tokens it cannot parse make it throw, and
        // evaluateExpression and applyPercent catch that.
        return expressionBuilder.build();
    }
}
