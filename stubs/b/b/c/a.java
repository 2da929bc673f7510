// Stand-in for AppCompat's ActionBar (obfuscated name): wraps the framework action bar, doing
// nothing when the window has none.
package b.b.c;

import android.app.ActionBar;

public class a {

    private final ActionBar bar;

    public a(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled. */
    public void n(boolean showHomeAsUp) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** setTitle. */
    public void p(CharSequence title) {
        if (bar != null) bar.setTitle(title);
    }
}
