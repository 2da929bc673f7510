package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.adapters.ThreeTabPagerAdapter;

import b.b.c.j;

import com.google.android.material.tabs.TabLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Hosts the three percentage pages of ThreeTabPagerAdapter: percent, percent change and markup.
 */
public class PercentageActivity extends j {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);
        q().n(true);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        for (String title : new String[]{"Percentage", "Percent Change", "Markup"}) {
            TabLayout.g tab = tabLayout.h();
            tab.a(title);
            tabLayout.a(tab, tabLayout.b_4.isEmpty());
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(new ThreeTabPagerAdapter(this, l(), tabLayout.getTabCount()));
        viewPager.b(new TabLayout.h(tabLayout));
        tabLayout.H.add(new TabLayout.d_2() {
            @Override
            public void b(TabLayout.g tab) {
                viewPager.setCurrentItem(tab.d);
            }

            @Override
            public void a(TabLayout.g tab) {}

            @Override
            public void c(TabLayout.g tab) {}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }
}
