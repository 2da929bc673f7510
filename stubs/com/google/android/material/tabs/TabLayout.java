// Stand-in for Material's TabLayout: a row whose direct children are the tabs' text views in
// order; clicking one selects it and tells the d_2 listeners, and h follows a ViewPager.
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
    public final ArrayList<g> b_4 = new ArrayList<>();
    /** The OnTabSelectedListeners. */
    public final ArrayList<d_2> H = new ArrayList<>();

    private g selected;

    /** Tab. */
    public static class g {
        /** position */
        public int d = -1;
        private CharSequence text;
        private TextView view;

        /** setText. */
        public g a(CharSequence text) {
            this.text = text;
            if (view != null) view.setText(text);
            return this;
        }
    }

    /** OnTabSelectedListener: a unselected, b selected, c reselected. */
    public interface d_2 {
        void a(g tab);

        void b(g tab);

        void c(g tab);
    }

    /** TabLayoutOnPageChangeListener: selects the tab of the page shown. */
    public static class h implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public h(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            if (position >= 0 && position < tabLayout.getTabCount()
                    && tabLayout.selected != tabLayout.b_4.get(position)) {
                tabLayout.select(tabLayout.b_4.get(position));
            }
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** newTab. */
    public g h() {
        return new g();
    }

    /** addTab. */
    public void a(final g tab, boolean setSelected) {
        tab.d = b_4.size();
        b_4.add(tab);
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

    public void setTabGravity(int gravity) {
    }

    public void setTabMode(int mode) {
    }

    public int getTabCount() {
        return b_4.size();
    }

    private void select(g tab) {
        g previous = selected;
        if (previous == tab) {
            for (d_2 listener : new ArrayList<>(H)) listener.c(tab);
            return;
        }
        selected = tab;
        if (previous != null) paint(previous, false);
        paint(tab, true);
        if (previous != null) {
            for (d_2 listener : new ArrayList<>(H)) listener.a(previous);
        }
        for (d_2 listener : new ArrayList<>(H)) listener.b(tab);
    }

    private static void paint(g tab, boolean isSelected) {
        tab.view.setSelected(isSelected);
        tab.view.setBackgroundColor(isSelected ? 0xFF1565C0 : 0xFFE0E0E0);
        tab.view.setTextColor(isSelected ? 0xFFFFFFFF : 0xFF212121);
        tab.view.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }
}
