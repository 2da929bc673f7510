/*
 * Supplies the pages of a view pager: getItem creates a fresh AgeFragment, SecondTabFragment or
 * DateCalcFragment for positions 0 to 2, and getCount reports the page count that the caller
 * passed in.
 */
package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.calc.ui.AgeFragment;
import app.calc.ui.DateCalcFragment;
import app.calc.ui.SecondTabFragment;

public class CalculatorPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Set once in the constructor and never checked against the three positions getItem maps, so a
     * count above 3 makes the extra positions return null.
     */
    public int pageCount;

    public CalculatorPagerAdapter(Context context, FragmentManager fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new AgeFragment();
            case 1:
                return new SecondTabFragment();
            case 2:
                return new DateCalcFragment();
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }
}
