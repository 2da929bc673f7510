// Stand-in for AndroidX AppCompat's AppCompatActivity: a plain android.app.Activity whose support
// action bar, fragment manager and AppCompat delegate are handed on to the framework activity.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

public class AppCompatActivity extends Activity {

    private AppCompatDelegate delegate;

    public ActionBar getSupportActionBar() {
        return new ActionBar(getActionBar());
    }

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }

    public AppCompatDelegate getDelegate() {
        if (delegate == null) {
            delegate = new AppCompatDelegateImpl(this, null, null, this);
        }
        return delegate;
    }
}
