/*
 * Hosts a two-tab screen for a system of equations and a quadratic equation, with pages supplied
 * by TwoPagePagerAdapter. Tab selection and page swipes are kept in step both ways: a page-change
 * listener moves the tab indicator, and a tab listener moves the pager. The Up button starts
 * MainActivity and passes on an EXPRESSION extra when the launching intent carries one.
 */
package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;

import app.adapters.TwoPagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

public class EquationActivity extends AppCompatActivity {

    /** Two tabs: system of equations and quadratic equation */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_equation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        TabLayout.Tab systemTab = tabLayout.newTab();
        systemTab.setText("System of Equations");
        // Passing tabs.isEmpty() selects a tab only when it is the first one added, so the system
        // tab starts selected and the quadratic tab does not.
        tabLayout.addTab(systemTab, tabLayout.tabs.isEmpty());
        TabLayout.Tab quadraticTab = tabLayout.newTab();
        quadraticTab.setText("Quadratic Equation");
        tabLayout.addTab(quadraticTab, tabLayout.tabs.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);

        // The adapter takes its page count from getTabCount(), so both tabs must be added before
        // this line; here it receives 2.
        final TwoPagePagerAdapter tpAdapter = new TwoPagePagerAdapter(this, getSupportFragmentManager(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        TabLayout.OnTabSelectedListener tabListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // tab.position is the tab's index in add order, 0 for the system tab and 1 for the
                // quadratic tab, and it is used directly as the pager page index.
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
        // Up always starts a new MainActivity instead of finishing this one; the two branches
        // differ only in whether the EXPRESSION string is copied over.
        Intent returnIntent = getIntent();
        Intent mainActivity = new Intent(this, MainActivity.class);
        int id = item.getItemId();
        if (id == android.R.id.home) {
            if (returnIntent.hasExtra("EXPRESSION")) {
                mainActivity.putExtra("EXPRESSION", returnIntent.getStringExtra("EXPRESSION"));
                startActivity(mainActivity);
                return true;
            }

            startActivity(mainActivity);
            return true;
        }
        return false;
    }
}
