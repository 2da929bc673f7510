// Stand-in for AppCompat's ActionBarDrawerToggle (obfuscated name): the toolbar's navigation
// button shows the drawer icon and opens or closes the drawer at the start edge.
package b.b.c;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import b.b.e.a.d_2;

public class c_2 implements DrawerLayout.DrawerListener {

    /** The toolbar delegate that sets the navigation icon. */
    public final Delegate a;
    public final DrawerLayout b;
    public d_2 c;
    /** open and close content-description resources */
    public final int d;
    public final int e;
    /** set once the "toggle may not show" warning was logged */
    public boolean f;

    public c_2(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        a = new Delegate(toolbar);
        b = drawerLayout;
        c = new d_2(toolbar.getContext());
        d = openDescRes;
        e = closeDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.n(DrawerLayout.START)) {
                    drawerLayout.b(DrawerLayout.START);
                } else {
                    drawerLayout.openDrawer(DrawerLayout.START);
                }
            }
        });
    }

    /** setPosition: 0 closed, 1 open. */
    public void e(float position) {
        c.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        e(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        e(0.0f);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** isNavigationVisible: a toolbar always shows its navigation button. */
        public boolean d() {
            return true;
        }

        /** setActionBarUpIndicator. */
        public void b(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
