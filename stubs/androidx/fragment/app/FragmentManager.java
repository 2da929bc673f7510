// Stand-in for AndroidX FragmentManager: holds the activity's framework
// android.app.FragmentManager, which cannot be subclassed.
package androidx.fragment.app;

public class FragmentManager {

    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
