/*
 * Hosts the date calculator as three tabs, Age, Date Difference and Add/Sub Date, over a ViewPager
 * whose pages come from CalculatorPagerAdapter. A page-change listener moves the tab indicator
 * when the user swipes, and a tab-selected listener moves the pager when a tab is tapped, keeping
 * the two in step. A native banner ad is loaded into the banner container before the tabs are
 * built.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.adapters.CalculatorPagerAdapter;
import app.ads.NativeBannerAdLoader;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class DateCalculatorActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_date_calculator);
        NativeAdLayout adContainer = findViewById(R.id.banner_container);
        NativeBannerAdLoader bannerAdLoader = new NativeBannerAdLoader();
        bannerAdLoader.loadBannerAd(getApplicationContext(), adContainer);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout_ = tabLayout; TabLayout.Tab addTab = tabLayout_.newTab();
        addTab.setText("Age");
        // The second argument selects the tab only when the list is still empty, so only the first
        // tab, Age, starts selected.
        tabLayout_.addTab(addTab, tabLayout_.tabs.isEmpty());
        tabLayout_ = tabLayout; addTab = tabLayout_.newTab();
        addTab.setText("Date Difference");
        tabLayout_.addTab(addTab, tabLayout_.tabs.isEmpty());
        tabLayout_ = tabLayout; addTab = tabLayout_.newTab();
        addTab.setText("Add/Sub Date");
        tabLayout_.addTab(addTab, tabLayout_.tabs.isEmpty());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Sized from the tab count, three here, so pages and tabs line up by index; any added tab
        // must come before this line.
        CalculatorPagerAdapter pagerAdapter = new CalculatorPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's position is used as the page index, so tab order must match the
                // adapter's page order.
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        };
        // Adds to the layout's selectedListeners list directly, and the contains check keeps this
        // instance from being registered twice.
        if (!tabLayout.selectedListeners.contains(tabSelectedListener)) {
            tabLayout.selectedListeners.add(tabSelectedListener);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home-up arrow is handled; other items return false so the framework can process
        // them.
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else return false;
    }

}
