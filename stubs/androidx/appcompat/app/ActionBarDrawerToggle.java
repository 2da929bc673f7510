// Stand-in for AppCompat's ActionBarDrawerToggle: the toolbar's navigation button shows the drawer
// icon and opens or closes the drawer at the start edge.
package androidx.appcompat.app;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {

    /** The toolbar delegate that sets the navigation icon. */
    public final Delegate mActivityImpl;
    public final DrawerLayout mDrawerLayout;
    public DrawerArrowDrawable mSlider;
    public final int mOpenDrawerContentDescRes;
    public final int mCloseDrawerContentDescRes;
    /** set once the "toggle may not show" warning was logged */
    public boolean mWarnedForDisplayHomeAsUp;

    public ActionBarDrawerToggle(Activity activity, final DrawerLayout drawerLayout, Toolbar toolbar, int openDescRes, int closeDescRes) {
        mActivityImpl = new Delegate(toolbar);
        mDrawerLayout = drawerLayout;
        mSlider = new DrawerArrowDrawable(toolbar.getContext());
        mOpenDrawerContentDescRes = openDescRes;
        mCloseDrawerContentDescRes = closeDescRes;
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    /** 0 closed, 1 open. */
    public void setPosition(float position) {
        mSlider.setProgress(position);
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        setPosition(1.0f);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        setPosition(0.0f);
    }

    public static class Delegate {
        private final Toolbar toolbar;

        Delegate(Toolbar toolbar) {
            this.toolbar = toolbar;
        }

        /** A toolbar always shows its navigation button. */
        public boolean isNavigationVisible() {
            return true;
        }

        public void setActionBarUpIndicator(Drawable icon, int contentDescRes) {
            toolbar.setNavigationIcon(icon);
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
