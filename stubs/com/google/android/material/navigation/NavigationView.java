// Stand-in for Material's NavigationView: a vertical layout with its header views, then one
// clickable row per visible item of its menu (app:menu); a row's id is its item's id and a click
// goes to the OnNavigationItemSelectedListener.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class NavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;
    private int headerCount;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            showItems();
        }
    };

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        menu = new PopupMenu(context, this).getMenu();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NavigationView);
        int menuRes = a.getResourceId(R.styleable.NavigationView_menu, 0);
        int headerRes = a.getResourceId(R.styleable.NavigationView_headerLayout, 0);
        a.recycle();
        if (headerRes != 0) inflateHeaderView(headerRes);
        if (menuRes != 0) new MenuInflater(context).inflate(menuRes, menu);
        showItems();
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Adds the header above the item rows and returns it. */
    public View inflateHeaderView(int layoutRes) {
        View header = LayoutInflater.from(getContext()).inflate(layoutRes, this, false);
        addView(header, headerCount++);
        return header;
    }

    /** The drawer's menu; rows follow changes made to it once the main looper runs. */
    public Menu getMenu() {
        removeCallbacks(refresh);
        post(refresh);
        return menu;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == VISIBLE && menu != null) showItems();
    }

    private void showItems() {
        // Only top-level items get a row, and a row has only a title; NavigationView also shows
        // submenu items, icons, group dividers and the checked state, and this stub does not.
        removeViews(headerCount, getChildCount() - headerCount);
        float density = getResources().getDisplayMetrics().density;
        for (int n = 0; n < menu.size(); n++) {
            final MenuItem item = menu.getItem(n);
            if (!item.isVisible()) continue;
            TextView row = new TextView(getContext());
            row.setId(item.getItemId());
            row.setText(item.getTitle());
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            row.setTextColor(0xFF212121);
            row.setPadding((int) (16 * density), (int) (12 * density), (int) (16 * density), (int) (12 * density));
            row.setClickable(true);
            row.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener's return value is ignored; in NavigationView a true result
                    // marks a checkable item as checked.
                    if (listener != null) listener.onNavigationItemSelected(item);
                }
            });
            addView(row);
        }
    }
}
