/*
 * Supplies the pages of a three-page view pager: getItem creates a new ProfileFragment,
 * CompareLoanFragment or LoanAffordabilityFragment for positions 0 to 2, and getCount returns the
 * constructor's page count.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calc.ui.CompareLoanFragment;
import app.calc.ui.LoanAffordabilityFragment;
import app.calc.ui.ProfileFragment;

public class ThreePagePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Not tied to the three positions getItem handles, so any position from 3 up that the count
     * allows returns null.
     */
    public int pageCount;

    public ThreePagePagerAdapter(Context context, FragmentManager fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ProfileFragment();
            case 1:
                return new CompareLoanFragment();
            case 2:
                return new LoanAffordabilityFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
