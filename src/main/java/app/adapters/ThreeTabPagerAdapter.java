/*
 * Backs a three-tab view pager with FragmentStatePagerAdapter. That adapter keeps the saved state
 * of off-screen pages instead of their fragment instances, so each visit may call getItem again.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calc.ui.FractionFragment;
import app.calc.ui.MarkupFragment;
import app.calc.ui.SimplePercentFragment;

/**
 * Returns a new simple-percent, fraction or markup fragment for positions 0 to 2.
 */
public class ThreeTabPagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    /**
     * The tab count comes only from this argument.
     */
    public ThreeTabPagerAdapter(Context context, FragmentManager fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new SimplePercentFragment();
            case 1:
                return new FractionFragment();
            case 2:
                return new MarkupFragment();
            // With a count above 3, positions from 3 upward return null here.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
