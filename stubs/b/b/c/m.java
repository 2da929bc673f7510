// Stand-in for AppCompatDelegateImpl (obfuscated name): hands content, menu and action-bar calls on
// to the host activity's framework window, never back to the activity's own overridable methods.
package b.b.c;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class m extends l {

    private final Context context;
    private final Window window;
    private final Activity host;

    public m(Context context, Window window, Object callback, Object host) {
        this.context = context;
        this.window = window;
        this.host = (Activity) host;
    }

    private Window window() {
        return window != null ? window : host.getWindow();
    }

    @Override
    public void c(View v, ViewGroup.LayoutParams lp) {
        window().addContentView(v, lp);
    }

    @Override
    public MenuInflater g() {
        return new MenuInflater(context);
    }

    @Override
    public void i() {
    }

    @Override
    public void j() {
        window().invalidatePanelMenu(Window.FEATURE_OPTIONS_PANEL);
    }

    @Override
    public void k(Configuration newConfig) {
    }

    @Override
    public void l(Bundle savedInstanceState) {
    }

    @Override
    public void m() {
    }

    @Override
    public void n(Bundle savedInstanceState) {
    }

    @Override
    public void o() {
    }

    @Override
    public void r() {
    }

    @Override
    public void u(int resId) {
        window().setContentView(resId);
    }

    @Override
    public void v(View v) {
        window().setContentView(v);
    }

    @Override
    public void w(View v, ViewGroup.LayoutParams lp) {
        window().setContentView(v, lp);
    }

    @Override
    public void x(androidx.appcompat.widget.Toolbar toolbar) {
        host.setActionBar(toolbar);
    }

    @Override
    public void z(CharSequence title) {
    }
}
