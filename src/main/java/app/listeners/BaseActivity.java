package app.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A PreferenceActivity that forwards its lifecycle and content calls to an AppCompat delegate.
 */
public abstract class BaseActivity extends PreferenceActivity {

    public b.b.c.l mDelegate;

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().g();
    }

    @Override
    public void addContentView(final View v, final ViewGroup.LayoutParams lp) {
        getDelegate().c(v, lp);
    }

    /**
     * Created on first call and then reused, so every forwarded call reaches the same delegate
     * instance.
     */
    public final b.b.c.l getDelegate() {
        if (mDelegate == null) {
            mDelegate = new b.b.c.m(this, null, null, this);
        }
        return mDelegate;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().k(newConfig);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().n(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().o();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().r();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().m();
    }

    /**
     * Both delegate calls come before super.onCreate, unlike the other lifecycle overrides, which
     * call super first.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        getDelegate().i();
        getDelegate().l(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    /**
     * None of the setContentView overloads call super; content is set only through the delegate.
     */
    @Override
    public void setContentView(final View v) {
        getDelegate().v(v);
    }

    @Override
    public void setContentView(final int resId) {
        getDelegate().u(resId);
    }

    @Override
    public void setContentView(final View v, final ViewGroup.LayoutParams lp) {
        getDelegate().w(v, lp);
    }


    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().z(title);
    }

    /**
     * Does not call super; the menu refresh goes only through the delegate.
     */
    @Override
    public void invalidateOptionsMenu() {
        getDelegate().j();
    }

}
