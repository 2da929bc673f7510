package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import com.google.android.material.tabs.TabLayout;

import app.adapters.FourPagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Four pages in a ViewPager: simple interest, compound interest, SIP and doubling time, in that
 * tab order.
 */
public class InterestActivity extends j {

    /** Four tabs, one page each */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_interest);
        q().n(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The tabs must be added before the adapter is built, because its page count is read from
        // getTabCount().
        TabLayout.g simpleTab = tabLayout.h();
        simpleTab.a("Simple Interest");
        tabLayout.a(simpleTab, tabLayout.b_4.isEmpty());
        TabLayout.g compoundTab = tabLayout.h();
        compoundTab.a("Compound Interest");
        tabLayout.a(compoundTab, tabLayout.b_4.isEmpty());
        TabLayout.g sipTab = tabLayout.h();
        sipTab.a("SIP");
        tabLayout.a(sipTab, tabLayout.b_4.isEmpty());
        TabLayout.g doublingTab = tabLayout.h();
        doublingTab.a("Doubling Time");
        tabLayout.a(doublingTab, tabLayout.b_4.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);
        // Scrollable mode lets the four tabs keep their own width instead of sharing the bar
        // equally.
        tabLayout.setTabMode(tabLayout.MODE_SCROLLABLE);

        final FourPagePagerAdapter tpAdapter = new FourPagePagerAdapter(this, l(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.b(new TabLayout.h(tabLayout));
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {
                // The pager follows the selected tab. Swiping updates the tabs through the
                // listener registered on the pager just above.
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void c(TabLayout.g tab) {

            }
        };
        if (!tabLayout.H.contains(tabListener)) {
            tabLayout.H.add(tabListener);
        }

    }

    /** Customizing the elements in the toolbar for this activity */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up is handled like back, unlike EquationActivity, which
        // starts MainActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
