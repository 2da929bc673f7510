// Stand-in for Material's TabLayout: a row whose direct children are the tabs' text views in
// order; clicking one selects it and tells the OnTabSelectedListeners, and
// TabLayoutOnPageChangeListener follows a ViewPager.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

public class TabLayout extends LinearLayout {

    public static final int GRAVITY_FILL = 0;
    public static final int MODE_SCROLLABLE = 0;

    /** The tabs, in order. */
    public final ArrayList<Tab> tabs = new ArrayList<>();
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();

    private Tab selected;

    public static class Tab {
        public int position = -1;
        private CharSequence text;
        private TextView view;

        public Tab setText(CharSequence text) {
            this.text = text;
            if (view != null) view.setText(text);
            return this;
        }
    }

    public interface OnTabSelectedListener {
        void onTabUnselected(Tab tab);

        void onTabSelected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Selects the tab of the page shown. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.getTabCount()
                    && tabLayout.selected != tabLayout.tabs.get(position)) {
                tabLayout.select(tabLayout.tabs.get(position));
            }
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(final Tab tab, boolean setSelected) {
        tab.position = tabs.size();
        tabs.add(tab);
        float density = getResources().getDisplayMetrics().density;
        tab.view = new TextView(getContext());
        tab.view.setText(tab.text);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding((int) (12 * density), (int) (12 * density), (int) (12 * density), (int) (12 * density));
        tab.view.setClickable(true);
        tab.view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                select(tab);
            }
        });
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        paint(tab, false);
        if (setSelected) select(tab);
    }

    /**
     * Ignored, whereas TabLayout uses the gravity to size its tabs; here each tab always takes an
     * equal share of the row's width.
     */
    public void setTabGravity(int gravity) {
    }

    /**
     * Ignored: TabLayout scrolls its tabs in MODE_SCROLLABLE, but this row never scrolls.
     */
    public void setTabMode(int mode) {
    }

    public int getTabCount() {
        return tabs.size();
    }

    private void select(Tab tab) {
        Tab previous = selected;
        if (previous == tab) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) listener.onTabReselected(tab);
            return;
        }
        selected = tab;
        if (previous != null) paint(previous, false);
        paint(tab, true);
        if (previous != null) {
            for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) listener.onTabUnselected(previous);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(selectedListeners)) listener.onTabSelected(tab);
    }

    /**
     * Fixed colours and bold text mark the selected tab, where TabLayout uses its themed text
     * colours and a sliding indicator.
     */
    private static void paint(Tab tab, boolean isSelected) {
        tab.view.setSelected(isSelected);
        tab.view.setBackgroundColor(isSelected ? 0xFF1565C0 : 0xFFE0E0E0);
        tab.view.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF212121);
        tab.view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
