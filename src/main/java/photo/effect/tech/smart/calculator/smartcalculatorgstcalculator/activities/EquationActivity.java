package photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.activities;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import b.b.c.j;

import com.google.android.material.tabs.TabLayout;

import app.adapters.TwoPagePagerAdapter;

import photo.effect.tech.smart.calculator.smartcalculatorgstcalculator.R;

/**
 * Two pages in a ViewPager, one per tab: system of equations and quadratic equation.
 */
public class EquationActivity extends j {

    /** Two tabs: system of equations and quadratic equation */
    public TabLayout tabLayout;
    public ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the view from a resource
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_equation);
        q().n(true);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        // Page order follows the order in which tabs are added. The adapter's page count is read
        // from getTabCount(), so the tabs must be added first.
        TabLayout.g systemTab = tabLayout.h();
        systemTab.a("System of Equations");
        tabLayout.a(systemTab, tabLayout.b_4.isEmpty());
        TabLayout.g quadraticTab = tabLayout.h();
        quadraticTab.a("Quadratic Equation");
        tabLayout.a(quadraticTab, tabLayout.b_4.isEmpty());
        tabLayout.setTabGravity(tabLayout.GRAVITY_FILL);

        final TwoPagePagerAdapter tpAdapter = new TwoPagePagerAdapter(this, l(), tabLayout.getTabCount());
        viewPager.setAdapter(tpAdapter);
        viewPager.b(new TabLayout.h(tabLayout));
        // Only the b callback acts; it moves the pager to the page for the tab.
        TabLayout.d_2 tabListener = new TabLayout.d_2() {
            @Override
            public void a(TabLayout.g tab) {

            }

            @Override
            public void b(TabLayout.g tab) {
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
        // Up starts MainActivity again. It passes the EXPRESSION extra on when this activity was
        // started with one. Any other item returns false.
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
