// Stand-in for AndroidX DrawerLayout: a FrameLayout whose child with layout_gravity start is the
// drawer, hidden until opened and drawn over the content while open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public class DrawerLayout extends FrameLayout {

    /** Drawer listeners; created by the first caller that adds one. */
    public List<DrawerListener> mListeners;

    private View drawer;

    public interface DrawerListener {
        void onDrawerOpened(View drawerView);

        void onDrawerClosed(View drawerView);
    }

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        int gravity = child.getLayoutParams() instanceof FrameLayout.LayoutParams
                ? ((FrameLayout.LayoutParams) child.getLayoutParams()).gravity : -1;
        if (gravity != -1 && (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.LEFT) {
            drawer = child;
            child.setVisibility(GONE);
        }
    }

    /**
     * Ignores gravity, unlike DrawerLayout, which checks the drawer at that edge; here the only
     * drawer is the last child added with left or start gravity, and it is shown without sliding.
     */
    public boolean isDrawerOpen(int gravity) {
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        if (drawer == null || isDrawerOpen(gravity)) return;
        drawer.setVisibility(VISIBLE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) listener.onDrawerOpened(drawer);
        }
    }

    public void closeDrawer(int gravity) {
        if (!isDrawerOpen(gravity)) return;
        drawer.setVisibility(GONE);
        if (mListeners != null) {
            for (DrawerListener listener : mListeners) listener.onDrawerClosed(drawer);
        }
    }
}
