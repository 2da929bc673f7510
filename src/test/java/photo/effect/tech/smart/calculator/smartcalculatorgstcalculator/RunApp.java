/*
 * Runs the app under Robolectric from a scripted list of steps and prints what ends up on screen.
 * main points the currency converter at a rates URL and runs the single test method. run launches
 * the app's launcher activity unless the first step is "start:", then for each step calls doStep,
 * idles the main looper and calls follow. The shared state is the stack of activity controllers,
 * whose top is the visible activity: follow pushes activities the app started and pops finished
 * ones. printScreen then dumps the visible texts, any open dialog, the latest toast, the clipboard
 * and the last shared text.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.PopupMenu;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import ratesserver.RatesServer;

/**
 * The start command: runs the app under Robolectric and does the user's part, step by step
 * (see README). Steps come in the system property "steps", one a line.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class RunApp {
    /**
     * Used both to look up the app's resource ids and to tell intents aimed at the app from
     * intents that leave it.
     */
    private static final String PKG = "photo.effect.tech.smart.calculator.smartcalculatorgstcalculator";
    /**
     * The head is the visible activity, and current() reads it. peek returns null on an empty
     * deque, so current() needs at least one activity on the stack.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Holds the EXTRA_TEXT of the latest intent that left the app, so printScreen can report it
     * after the run.
     */
    private String shareText;

    public static void main(String[] args) throws Exception {
        // The currency converter asks the rates stand-in on this machine unless a URL is given.
        if (System.getProperty("currency.rates.url") == null) {
            // The server is started only when no URL was passed, so an explicit
            // -Dcurrency.rates.url always wins.
            System.setProperty("currency.rates.url", new RatesServer(0, Paths.get(RatesServer.DEFAULT_FILE)).url());
        }
        // System properties are JVM-wide, so the URL set above and the "steps" property are both
        // visible inside the Robolectric test.
        Result result = JUnitCore.runClasses(RunApp.class);
        result.getFailures().forEach(f -> System.out.println("FAILED: " + f.getTrace()));
        // The exit code is 0 only when the test passed and 1 otherwise, with each failure's stack
        // trace printed first.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // A missing or blank property gives no steps, so the run only launches the app and prints
        // its first screen.
        String steps = System.getProperty("steps", "").trim();
        String[] list = steps.isEmpty() ? new String[0] : steps.split("\n");
        // A leading "start:" step names the activity to open instead of the launcher activity;
        // that step is then executed in the loop below.
        if (list.length == 0 || !list[0].startsWith("start:")) {
            Intent launch = context().getPackageManager().getLaunchIntentForPackage(PKG);
            start(Class.forName(launch.getComponent().getClassName()));
            // Advances the looper clock by ten seconds so that work posted with a delay at launch
            // runs before the first step.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            follow();
        }
        for (String step : list) {
            step = step.trim();
            if (step.isEmpty()) continue;
            System.out.println("> " + step);
            doStep(step);
            // Idling after each step lets posted callbacks finish. follow then builds any activity
            // the step opened, so the next step finds its views.
            shadowOf(Looper.getMainLooper()).idle();
            follow();
        }
        printScreen();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void start(Class<?> cls) {
        start(cls, new Intent(context(), cls));
    }

    @SuppressWarnings("unchecked")
    private void start(Class<?> cls, Intent intent) {
        System.out.println("started " + cls.getSimpleName());
        // setup() takes the activity through create, start and resume and makes it visible before
        // it becomes the new top.
        stack.push(Robolectric.buildActivity((Class<Activity>) cls, intent).setup());
    }

    /** Builds each activity that was started, drops the finished ones, until the app rests. */
    private void follow() throws Exception {
        // A round limit of 20 keeps activities that keep starting one another from looping
        // forever. getNextStartedActivity removes the intent it returns. Because the deque
        // iterates from top to bottom, the intent kept is the one from the lowest activity that
        // started something.
        for (int i = 0; i < 20 && !stack.isEmpty(); i++) {
            Intent next = null;
            for (ActivityController<? extends Activity> c : stack) {
                Intent n = shadowOf(c.get()).getNextStartedActivity();
                if (n != null) next = n;
            }
            // Only an explicit component in the app's package counts as in-app. Implicit intents,
            // such as a share chooser, go to the branch that records them.
            boolean inApp = next != null && next.getComponent() != null
                    && next.getComponent().getPackageName().equals(PKG);
            boolean changed = false;
            // Finished activities are popped with a full teardown. The one beneath is resumed only
            // when no in-app start is pending, because in that case a new activity will be pushed
            // over it instead.
            while (!stack.isEmpty() && current().isFinishing()) {
                stack.pop().pause().stop().destroy();
                changed = true;
                if (!stack.isEmpty() && !inApp) {
                    stack.peek().restart().start().resume();
                    System.out.println("back to " + current().getClass().getSimpleName());
                }
            }
            if (inApp) {
                start(Class.forName(next.getComponent().getClassName()), next);
                changed = true;
            } else if (next != null) {
                // A chooser carries the real send intent in EXTRA_INTENT, so it is unwrapped
                // before reading the text. A plain intent is read directly.
                Intent inner = next.getParcelableExtra(Intent.EXTRA_INTENT);
                Intent send = inner != null ? inner : next;
                if (send.getStringExtra(Intent.EXTRA_TEXT) != null) shareText = send.getStringExtra(Intent.EXTRA_TEXT);
                System.out.println("intent " + send.getAction());
            }
            shadowOf(Looper.getMainLooper()).idle();
            // Following stops once a round neither changed the stack nor saw a started intent.
            if (!changed && next == null) return;
        }
    }

    private int id(String name) {
        // The app's own ids are tried first, then framework ids such as "message". A name found in
        // neither package throws.
        int id = context().getResources().getIdentifier(name, "id", PKG);
        if (id == 0) id = context().getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new IllegalArgumentException("no id " + name);
        return id;
    }

    private Dialog dialog() {
        // Only the most recent dialog is considered, and only while it is still showing. Dismissed
        // dialogs make this return null.
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    private View root() {
        Dialog d = dialog();
        // While a dialog is showing, its window is where steps look for views first.
        return d != null ? d.getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    private View find(String name) {
        // Shown views are preferred, first under the dialog and then in the activity behind it.
        // After that, any view with the id is accepted even if hidden. When several views share an
        // id, the visible one is picked.
        int id = id(name);
        View shown = findShown(root(), id);
        if (shown == null && dialog() != null) shown = findShown(current().getWindow().getDecorView(), id);
        View v = shown != null ? shown : root().findViewById(id);
        if (v == null) v = current().getWindow().getDecorView().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + name + " on screen");
        return v;
    }

    private static View findShown(View v, int id) {
        // Depth-first search in child order that prunes hidden subtrees, so it returns the first
        // visible view with the id.
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findShown(g.getChildAt(i), id);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View findByClass(View v, String simpleName) {
        // The class and every superclass are compared by simple name, so a subclass of
        // NavigationView or TabLayout also matches. Hidden views are not matched, but their
        // children are still searched.
        for (Class<?> c = v.getClass(); c != null; c = c.getSuperclass()) {
            if (c.getSimpleName().equals(simpleName) && v.isShown()) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = findByClass(g.getChildAt(i), simpleName);
                if (f != null) return f;
            }
        }
        return null;
    }

    private void doStep(String step) throws Exception {
        // The step is split at its first colon only, so an argument such as a file path may
        // contain colons. A verb with no colon gets an empty argument.
        int colon = step.indexOf(':');
        String verb = colon < 0 ? step : step.substring(0, colon);
        String arg = colon < 0 ? "" : step.substring(colon + 1);
        switch (verb) {
            case "start":
                // The argument is a simple class name inside the app's activities subpackage.
                start(Class.forName(PKG + ".activities." + arg));
                break;
            case "click":
                find(arg).performClick();
                break;
            case "long":
                find(arg).performLongClick();
                break;
            case "type": {
                // The format is "id=value" with a limit of 2, so the value may itself contain "=".
                // With no "=", the field is emptied. The field is focused before its text is set.
                String[] kv = arg.split("=", 2);
                TextView field = (TextView) find(kv[0]);
                field.requestFocus();
                field.setText(kv.length > 1 ? kv[1] : "");
                break;
            }
            case "menu": {
                // An open popup menu takes priority over the options menu. Its item is chosen by
                // id, its click listener is called directly, and the popup is then dismissed.
                PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
                if (popup != null && shadowOf(popup).isShowing()) {
                    MenuItem item = popup.getMenu().findItem(id(arg));
                    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(item);
                    popup.dismiss();
                } else {
                    shadowOf(current()).clickMenuItem(id(arg));
                }
                break;
            }
            case "nav": {
                // Drawer items are looked up inside the NavigationView when there is one,
                // otherwise anywhere in the activity window.
                View nav = findByClass(current().getWindow().getDecorView(), "NavigationView");
                if (nav == null) nav = current().getWindow().getDecorView();
                View item = nav.findViewById(id(arg));
                if (item == null) throw new IllegalArgumentException("no drawer item " + arg);
                item.performClick();
                break;
            }
            case "item": {
                // The format is "id=index". Spinners just change selection. Other adapter views
                // get a row built by their adapter and clicked with the adapter's item id.
                String[] kv = arg.split("=", 2);
                AdapterView<?> list = (AdapterView<?>) find(kv[0]);
                int n = Integer.parseInt(kv[1]);
                if (list instanceof AbsSpinner) {
                    list.setSelection(n);
                } else {
                    View row = list.getAdapter().getView(n, null, list);
                    list.performItemClick(row, n, list.getAdapter().getItemId(n));
                }
                break;
            }
            case "tab": {
                View tabs = findByClass(current().getWindow().getDecorView(), "TabLayout");
                if (tabs == null) throw new IllegalArgumentException("no tab bar");
                ((ViewGroup) tabs).getChildAt(Integer.parseInt(arg)).performClick();
                break;
            }
            case "date": {
                Dialog d = dialog();
                if (!(d instanceof DatePickerDialog)) throw new IllegalStateException("no date picker on screen");
                // The format is year-month-day with months numbered 1 to 12. DatePickerDialog
                // counts months from 0, so a month of 3 is passed as 2. OK is then clicked so the
                // app's date listener fires.
                String[] ymd = arg.split("-");
                ((DatePickerDialog) d).updateDate(Integer.parseInt(ymd[0]), Integer.parseInt(ymd[1]) - 1, Integer.parseInt(ymd[2]));
                ((DatePickerDialog) d).getButton(Dialog.BUTTON_POSITIVE).performClick();
                break;
            }
            case "back": {
                Dialog d = dialog();
                // Back goes to a showing dialog first, so it closes the dialog rather than the
                // activity.
                if (d != null) d.onBackPressed();
                else current().onBackPressed();
                break;
            }
            case "wait":
                // Waits about five seconds of real time in 100 ms slices, idling the looper after
                // each slice. Work that other threads post to the main thread during the wait is
                // therefore handled.
                for (int i = 0; i < 50; i++) {
                    Thread.sleep(100);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                break;
            case "shot": {
                View root = root();
                // Each size is at least 1 because createBitmap rejects a zero width or height, as
                // happens for a view that has not been laid out.
                Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
                root.draw(new Canvas(bitmap));
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                System.out.println("wrote " + arg);
                break;
            }
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
    }

    private void printScreen() {
        if (stack.isEmpty()) {
            System.out.println("== no activity left");
            return;
        }
        System.out.println("== " + current().getClass().getSimpleName());
        // The activity's views are printed before any dialog's views, because the dialog is drawn
        // on top of the activity.
        printViews(current().getWindow().getDecorView());
        Dialog d = dialog();
        if (d != null) {
            System.out.println("== dialog");
            printViews(d.getWindow().getDecorView());
        }
        if (ShadowToast.getTextOfLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        ClipboardManager clip = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first item of the primary clip is printed.
        if (clip.hasPrimaryClip()) System.out.println("clipboard: " + clip.getPrimaryClip().getItemAt(0).getText());
        if (shareText != null) System.out.println("shared: " + shareText);
    }

    private void printViews(View v) {
        // Hidden subtrees are skipped entirely. A TextView is printed when it has text or an id,
        // with "-" standing for no id and line breaks shown as " / ".
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            String name = v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
            if (text.length() > 0 || v.getId() != View.NO_ID) System.out.println(name + " = " + text.toString().replace("\n", " / "));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) printViews(g.getChildAt(i));
        }
    }
}
