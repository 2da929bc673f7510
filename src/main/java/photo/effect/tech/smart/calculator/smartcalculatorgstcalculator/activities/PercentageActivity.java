/*
 * Builds a three-tab screen whose tab strip and ViewPager pages stay in step both ways. Swiping to
 * a page selects its tab through the page-change listener, and picking a tab moves the pager to
 * that tab's position. The adapter is given the tab count, so it has to be created after the tabs
 * are added. The Up arrow in the action bar acts as Back.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import app.adapters.ThreeTabPagerAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Hosts the three percentage pages of ThreeTabPagerAdapter: percent, percent change and markup.
 */
public class PercentageActivity extends AppCompatActivity {

    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        for (String title : new String[]{"Percentage", "Percent Change", "Markup"}) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(title);
            // Only the first tab added is selected, because the tab list is empty only on that
            // pass.
            tabLayout.addTab(tab, tabLayout.tabs.isEmpty());
        }
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager.setAdapter(new ThreeTabPagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.selectedListeners.add(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's position is used as the page index, so tab order and page order must
                // match.
                viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {}

            @Override
            public void onTabReselected(TabLayout.Tab tab) {}
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Other menu items are left unhandled and are reported as not consumed.
        return false;
    }
}
