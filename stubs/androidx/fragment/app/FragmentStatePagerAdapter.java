// Stand-in for AndroidX FragmentStatePagerAdapter: getItem(int) gives the fragment of a page and
// getCount() the number of pages; ViewPager puts the pages into the fragment manager.
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter {

    public final FragmentManager fragmentManager;

    public FragmentStatePagerAdapter(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
