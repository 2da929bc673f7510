/*
 * Supplies two view-pager pages: position 0 creates a FieldsFragment and position 1 an
 * ExpressionFragment, while getCount returns whatever count the constructor received.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calc.ui.ExpressionFragment;
import app.calc.ui.FieldsFragment;

public class TwoPagePagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    public TwoPagePagerAdapter(Context context, FragmentManager fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new FieldsFragment();
            case 1:
                return new ExpressionFragment();
            // Positions outside 0 and 1, allowed by a count above 2, return null.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
