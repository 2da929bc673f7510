// Stand-in for AndroidX FragmentStatePagerAdapter (obfuscated name): e(int) gives the fragment of
// a page and c() the number of pages; ViewPager puts the pages into the fragment manager.
package b.l.b;

import androidx.fragment.app.Fragment;

public abstract class w {

    public final r fragmentManager;

    public w(r fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    /** getItem. */
    public abstract Fragment e(int position);

    /** getCount. */
    public abstract int c();
}
