package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.adapters.CalculatorPagerAdapter;
import app.ads.NativeBannerAdLoader;

import b.b.c.j;

import com.facebook.ads.NativeAdLayout;
import com.google.android.material.tabs.TabLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class DateCalculatorActivity extends j {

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
        q().n(true);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        TabLayout tabLayout_ = tabLayout; TabLayout.g addTab = tabLayout_.h();
        addTab.a("Age");
        tabLayout_.a(addTab, tabLayout_.b_4.isEmpty());
        tabLayout_ = tabLayout; addTab = tabLayout_.h();
        addTab.a("Date Difference");
        tabLayout_.a(addTab, tabLayout_.b_4.isEmpty());
        tabLayout_ = tabLayout; addTab = tabLayout_.h();
        addTab.a("Add/Sub Date");
        tabLayout_.a(addTab, tabLayout_.b_4.isEmpty());
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Built after all three tabs exist, so the adapter receives a count of 3. Adding a tab
        // changes this count.
        CalculatorPagerAdapter pagerAdapter = new CalculatorPagerAdapter(this, l(), tabLayout.getTabCount());
        viewPager.setAdapter(pagerAdapter);
        viewPager.b(new TabLayout.h(tabLayout));
        TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
            @Override
            public void b(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.g tab) {}

            @Override
            public void c(TabLayout.g tab) {}
        };
        // Registers the listener only once, even if this code runs again on the same layout.
        if (!tabLayout.H.contains(tabSelectedListener)) {
            tabLayout.H.add(tabSelectedListener);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else return false;
    }

}
