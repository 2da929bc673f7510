// Stand-in for AppCompatDelegate: the calls an activity forwards to its AppCompat delegate.
// AppCompatDelegateImpl implements them over the framework window.
package androidx.appcompat.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Declares only a subset of AppCompatDelegate's abstract methods, and has none of its static
 * factories or night-mode settings.
 */
public abstract class AppCompatDelegate {

    public abstract void addContentView(View v, ViewGroup.LayoutParams lp);

    public abstract MenuInflater getMenuInflater();

    public abstract void installViewFactory();

    public abstract void invalidateOptionsMenu();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onCreate(Bundle savedInstanceState);

    public abstract void onDestroy();

    public abstract void onPostCreate(Bundle savedInstanceState);

    public abstract void onPostResume();

    public abstract void onStop();

    public abstract void setContentView(int resId);

    public abstract void setContentView(View v);

    public abstract void setContentView(View v, ViewGroup.LayoutParams lp);

    public abstract void setSupportActionBar(androidx.appcompat.widget.Toolbar toolbar);

    public abstract void setTitle(CharSequence title);
}
