/*
 * Backs a four-page view pager. getItem maps a position to a newly created fragment through a
 * chain of equality checks, and getCount returns the page count fixed in the constructor.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calc.ui.CompoundInterestFragment;
import app.calc.ui.CalcFragment;
import app.calc.ui.SimpleInterestFragment;
import app.calc.ui.MonthlyInvestmentFragment;

/**
 * Positions 0 to 3 give simple interest, compound interest, SIP and doubling-time fragments, each
 * newly created.
 */
public class FourPagePagerAdapter extends FragmentStatePagerAdapter {

    public int pageCount;

    /**
     * Only the fragment manager reaches FragmentStatePagerAdapter, which saves a page's fragment
     * state and drops the instance when the page leaves the pager's window.
     */
    public FourPagePagerAdapter(Context context, FragmentManager fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return new SimpleInterestFragment();
        }
        if (position == 1) {
            return new CompoundInterestFragment();
        }
        if (position == 2) {
            return new MonthlyInvestmentFragment();
        }
        // Any position other than 0 to 3, negatives included, ends here with null, so only 3
        // reaches CalcFragment.
        if (position != 3) {
            return null;
        }
        return new CalcFragment();
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
