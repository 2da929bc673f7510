// Stand-in for AppCompatActivity under its obfuscated name: q() is the support action bar, l() the
// fragment manager and p() the AppCompat delegate, all handed on to the framework activity.
package b.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class j extends AppCompatActivity {

    private l delegate;

    /** getSupportActionBar(). */
    public a q() {
        return new a(getActionBar());
    }

    /** getSupportFragmentManager(). */
    public b.l.b.r l() {
        return new b.l.b.r(getFragmentManager());
    }

    /** getDelegate(). */
    public l p() {
        if (delegate == null) {
            delegate = new m(this, null, null, this);
        }
        return delegate;
    }
}
