// Stand-in for AndroidX Fragment: a framework android.app.Fragment with the obfuscated members the
// code calls (L = onCreate, u = getResources, h = getActivity, p = getLayoutInflater).
package androidx.fragment.app;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;

public class Fragment extends android.app.Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        L(savedInstanceState);
    }

    /** onCreate, for subclasses that override it under this name. */
    public void L(Bundle savedInstanceState) {
    }

    /** getResources. */
    public Resources u() {
        return getResources();
    }

    /** getActivity. */
    public Activity h() {
        return getActivity();
    }

    /** getLayoutInflater. */
    public LayoutInflater p() {
        return getLayoutInflater();
    }
}
