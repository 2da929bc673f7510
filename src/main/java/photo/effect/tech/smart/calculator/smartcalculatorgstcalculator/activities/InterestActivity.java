/*
 * Hosts a four-tab interest calculator, with Simple Interest, Compound Interest, SIP and Doubling
 * Time tabs, whose pages are supplied by FourPagePagerAdapter. A page-change listener moves the
 * tab indicator when pages are swiped, and a tab listener moves the pager when a tab is tapped, so
 * the two stay in step. The tab strip is set to scrollable mode, so the four tabs can scroll
 * sideways instead of being squeezed.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.adapters.FourPagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class InterestActivity extends AppCompatActivity {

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        TabLayout.Tab simpleTab = tabLayout.newTab();
        simpleTab.setText("Simple Interest");
        // Only the first addTab call sees an empty tab list, so only the Simple Interest tab
        // starts selected.
        tabLayout.addTab(simpleTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab compoundTab = tabLayout.newTab();
        compoundTab.setText("Compound Interest");
        tabLayout.addTab(compoundTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab sipTab = tabLayout.newTab();
        sipTab.setText("SIP");
        tabLayout.addTab(sipTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab doublingTab = tabLayout.newTab();
        doublingTab.setText("Doubling Time");
        tabLayout.addTab(doublingTab, tabLayout.tabs.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(tabLayout.MODE_SCROLLABLE);

        // The page count comes from getTabCount(), which is 4 here because every tab was added
        // first; adding or removing a tab above changes the count the adapter receives.
        final FourPagePagerAdapter tpAdapter = new FourPagePagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.position, which runs 0 to 3 in add order, is used directly as the pager
                // index, so tab i shows adapter page i.
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        if (!tabLayout.selectedListeners.contains(tabListener)) {
            tabLayout.selectedListeners.add(tabListener);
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
