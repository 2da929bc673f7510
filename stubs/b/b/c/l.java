// Stand-in for AppCompatDelegate (obfuscated name): the calls an activity forwards to its
// AppCompat delegate. b.b.c.m implements them over the framework window.
package b.b.c;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class l {

    /** addContentView. */
    public abstract void c(View v, ViewGroup.LayoutParams lp);

    /** getMenuInflater. */
    public abstract MenuInflater g();

    /** installViewFactory. */
    public abstract void i();

    /** invalidateOptionsMenu. */
    public abstract void j();

    /** onConfigurationChanged. */
    public abstract void k(Configuration newConfig);

    /** onCreate. */
    public abstract void l(Bundle savedInstanceState);

    /** onDestroy. */
    public abstract void m();

    /** onPostCreate. */
    public abstract void n(Bundle savedInstanceState);

    /** onPostResume. */
    public abstract void o();

    /** onStop. */
    public abstract void r();

    /** setContentView(int). */
    public abstract void u(int resId);

    /** setContentView(View). */
    public abstract void v(View v);

    /** setContentView(View, LayoutParams). */
    public abstract void w(View v, ViewGroup.LayoutParams lp);

    /** setSupportActionBar. */
    public abstract void x(androidx.appcompat.widget.Toolbar toolbar);

    /** setTitle. */
    public abstract void z(CharSequence title);
}
