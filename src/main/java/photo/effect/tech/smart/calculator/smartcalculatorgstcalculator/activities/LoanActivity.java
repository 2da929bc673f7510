package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import com.google.android.material.tabs.TabLayout;

import app.adapters.ThreePagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Three pages in a ViewPager: EMI, compare loan and loan affordability, in that tab order.
 */
public class LoanActivity extends j {

    /** Three tabs, one page each */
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
        setContentView(R.layout.activity_loan);
        q().n(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // The tabs must be added before the adapter is built, because its page count comes from
        // getTabCount().
        TabLayout.g emiTab = tabLayout.h();
        emiTab.a("EMI");
        tabLayout.a(emiTab, tabLayout.b_4.isEmpty());
        TabLayout.g compareTab = tabLayout.h();
        compareTab.a("Compare Loan");
        tabLayout.a(compareTab, tabLayout.b_4.isEmpty());
        TabLayout.g affordabilityTab = tabLayout.h();
        affordabilityTab.a("Loan Affordability");
        tabLayout.a(affordabilityTab, tabLayout.b_4.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);
        // Scrollable mode lets the three tabs keep their own width.
        tabLayout.setTabMode(tabLayout.MODE_SCROLLABLE);

        final ThreePagePagerAdapter tpAdapter = new ThreePagePagerAdapter(this, l(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.b(new TabLayout.h(tabLayout));
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {
                // The pager follows the selected tab. Swiping updates the tabs through the
                // listener registered on the pager.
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
        // Up is handled like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
