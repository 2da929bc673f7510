// Stand-in for AppCompat's ActionBar: wraps the framework action bar, doing nothing when the
// window has none.
package androidx.appcompat.app;

public class ActionBar {

    private final android.app.ActionBar bar;

    public ActionBar(android.app.ActionBar bar) {
        this.bar = bar;
    }

    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (bar != null) bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    public void setTitle(CharSequence title) {
        if (bar != null) bar.setTitle(title);
    }
}
