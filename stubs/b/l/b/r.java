// Stand-in for AndroidX FragmentManager (obfuscated name): holds the activity's framework
// android.app.FragmentManager, which cannot be subclassed.
package b.l.b;

import android.app.FragmentManager;

public class r {

    public final FragmentManager manager;

    public r(FragmentManager manager) {
        this.manager = manager;
    }
}
