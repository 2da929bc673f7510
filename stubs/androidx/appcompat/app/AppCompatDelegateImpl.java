// Stand-in for AppCompatDelegateImpl: hands content, menu and action-bar calls on
// to the host activity's framework window, never back to the activity's own overridable methods.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class AppCompatDelegateImpl extends AppCompatDelegate {

    private final Context context;
    private final Window window;
    private final Activity host;

    public AppCompatDelegateImpl(Context context, Window window, Object callback, Object host) {
        this.context = context;
        this.window = window;
        this.host = (Activity) host;
    }

    private Window window() {
        return window != null ? window : host.getWindow();
    }

    @Override
    public void addContentView(View v, ViewGroup.LayoutParams lp) {
        window().addContentView(v, lp);
    }

    @Override
    public MenuInflater getMenuInflater() {
        return new MenuInflater(context);
    }

    /**
     * Does nothing, unlike AppCompat, which installs a LayoutInflater factory so that framework
     * widget tags inflate as AppCompat widgets.
     */
    @Override
    public void installViewFactory() {
    }

    @Override
    public void invalidateOptionsMenu() {
        window().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onPostResume() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void setContentView(int resId) {
        window().setContentView(resId);
    }

    @Override
    public void setContentView(View v) {
        window().setContentView(v);
    }

    @Override
    public void setContentView(View v, ViewGroup.LayoutParams lp) {
        window().setContentView(v, lp);
    }

    @Override
    public void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar) {
        host.setActionBar(toolbar);
    }

    /**
     * Ignores the title, whereas AppCompat passes it on to its action bar or window.
     */
    @Override
    public void setTitle(CharSequence title) {
    }
}
