/*
 * Hosts a three-tab loan calculator, with EMI, Compare Loan and Loan Affordability tabs, whose
 * pages come from ThreePagePagerAdapter. Swiping a page moves the tab indicator through a
 * page-change listener, and tapping a tab moves the pager through a tab listener. Up in the action
 * bar behaves like back, and the tab strip is scrollable.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.adapters.ThreePagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class LoanActivity extends AppCompatActivity {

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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        TabLayout.Tab emiTab = tabLayout.newTab();
        emiTab.setText("EMI");
        // isEmpty() is true only on the first call, so EMI starts as the selected tab.
        tabLayout.addTab(emiTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab compareTab = tabLayout.newTab();
        compareTab.setText("Compare Loan");
        tabLayout.addTab(compareTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab affordabilityTab = tabLayout.newTab();
        affordabilityTab.setText("Loan Affordability");
        tabLayout.addTab(affordabilityTab, tabLayout.tabs.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(tabLayout.MODE_SCROLLABLE);

        // The adapter is given getTabCount(), which is 3 once every tab is in, so the tabs must be
        // added before it is built.
        final ThreePagePagerAdapter tpAdapter = new ThreePagePagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.position, which runs 0 to 2 in add order, becomes the pager index, so tab i
                // shows adapter page i.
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
        // Up is handled like back.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
