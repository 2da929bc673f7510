/*
 * Gives a PreferenceActivity AppCompat behaviour by routing menu inflation, content views, title
 * changes, menu invalidation and lifecycle events to one AppCompatDelegate. The delegate is
 * created lazily by getDelegate and reused afterwards. The lifecycle overrides run the platform
 * callback first and then the delegate's, except onCreate, which prepares the delegate before the
 * platform call.
 */
package app.listeners;

import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.app.AppCompatDelegateImpl;

/**
 * A PreferenceActivity that forwards its lifecycle and content calls to an AppCompat delegate.
 */
public abstract class BaseActivity extends PreferenceActivity {

    public AppCompatDelegate mDelegate;

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().getMenuInflater();
    }

    @Override
    public void addContentView(final View v, final ViewGroup.LayoutParams lp) {
        getDelegate().addContentView(v, lp);
    }

    /**
     * Builds the delegate on the first call and returns that same instance afterwards, so every
     * override shares one delegate; assigning mDelegate elsewhere replaces it for all later calls.
     */
    public final AppCompatDelegate getDelegate() {
        if (mDelegate == null) {
            mDelegate = new AppCompatDelegateImpl(this, null, null, this);
        }
        return mDelegate;
    }

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().onConfigurationChanged(newConfig);
    }

    @Override
    public void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().onPostCreate(savedInstanceState);
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        getDelegate().onPostResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        getDelegate().onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        getDelegate().onDestroy();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // AppCompat expects installViewFactory and the delegate's onCreate before super.onCreate,
        // ahead of any view inflation, so these two calls must stay above the super call.
        getDelegate().installViewFactory();
        getDelegate().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(final View v) {
        getDelegate().setContentView(v);
    }

    @Override
    public void setContentView(final int resId) {
        getDelegate().setContentView(resId);
    }

    @Override
    public void setContentView(final View v, final ViewGroup.LayoutParams lp) {
        getDelegate().setContentView(v, lp);
    }


    @Override
    public void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // The new title is passed to the delegate so that its action bar can show it; color goes
        // only to the platform call.
        getDelegate().setTitle(title);
    }

    @Override
    public void invalidateOptionsMenu() {
        getDelegate().invalidateOptionsMenu();
    }

}
