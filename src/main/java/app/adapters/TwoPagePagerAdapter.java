package app.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;

import b.l.b.r;
import b.l.b.w;

import app.calc.ui.ExpressionFragment;
import app.calc.ui.FieldsFragment;

/**
 * Returns a new fields fragment for position 0 and an expression fragment for position 1.
 */
public class TwoPagePagerAdapter extends w {

    public int pageCount;

    public TwoPagePagerAdapter(Context context, r fragmentManager, int pages) {
        super(fragmentManager);
        this.pageCount = pages;
    }

    @Override
    public Fragment e(int position) {
        switch (position) {
            case 0:
                return new FieldsFragment();
            case 1:
                return new ExpressionFragment();
            // Any other position gives null. pageCount is returned as given and is not checked
            // against the two pages.
            default:
                return null;
        }
    }

    @Override
    public int c() {
        return this.pageCount;
    }
}
