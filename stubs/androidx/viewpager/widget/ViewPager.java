// Stand-in for AndroidX ViewPager: a FrameLayout that shows only the current page's fragment (the
// other pages' fragments are hidden) and tells its page-change listeners when the page changes.
// No swiping.
package androidx.viewpager.widget;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ViewPager extends FrameLayout {

    public interface OnPageChangeListener {
        void onPageSelected(int position);
    }

    private final ArrayList<OnPageChangeListener> listeners = new ArrayList<>();
    private FragmentStatePagerAdapter adapter;
    private int current = -1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        this.adapter = adapter;
        current = -1;
        if (adapter != null && adapter.getCount() > 0) show(0);
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == current) return;
        show(item);
        for (OnPageChangeListener listener : new ArrayList<>(listeners)) listener.onPageSelected(item);
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * Unlike FragmentStatePagerAdapter, which removes pages beyond the offscreen limit and keeps
     * only their saved state, this keeps every page it has added and just hides it.
     */
    private void show(int item) {
        current = item;
        FragmentManager manager = adapter.fragmentManager.manager;
        FragmentTransaction transaction = manager.beginTransaction();
        for (int n = 0; n < adapter.getCount(); n++) {
            android.app.Fragment page = manager.findFragmentByTag(tag(n));
            if (n == item) {
                if (page == null) {
                    Fragment fragment = adapter.getItem(n);
                    if (fragment != null) transaction.add(getId(), fragment, tag(n));
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    private String tag(int n) {
        return "android:switcher:" + getId() + ":" + n;
    }
}
