/*
 * Holds the toolbar and drawer toggle for one BaseActivity. setupToolbar installs a toolbar as the
 * support action bar with a custom up indicator. setupDrawer creates a DrawerToggleListener and
 * registers it on the drawer layout. The activity then forwards configuration changes, post-create
 * sync and options clicks here, and while no drawer was found the toggle stays null and those
 * calls skip it.
 */
package net.valremex.android.presentation.activity;

import android.content.res.Configuration;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import net.valremex.android.R;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;

/**
 * Helper class to control navigation drawer in application.
 */
public class NavigationDrawerHelper {

    /**
     * Package-private so DrawerToggleListener can reach the activity and invalidate its menu.
     */
    BaseActivity activity;

    private android.support.v7.app.ActionBarDrawerToggle drawerToggle;

    public NavigationDrawerHelper(BaseActivity activity) {
        this.activity = activity;
    }

    protected void syncState() {
        if (drawerToggle != null)
            drawerToggle.syncState();
    }

    /**
     * Initialize toolbar using specified resource id.
     */
    public void setupToolbar(int resId) {
        // When the id is not in the layout, the action bar is left untouched.
        Toolbar toolbar = ButterKnife.findById(activity, resId);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
            // Checked only with assertions enabled.
            assert activity.getSupportActionBar() != null;
            activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            activity.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_menu_back);
        }
    }

    /**
     * This method must be called from {@link BaseActivity#onConfigurationChanged(Configuration)}
     *
     * @param newConfig Current config from activity.
     */
    public void handleConfigurationChange(Configuration newConfig) {
        if (drawerToggle != null) {
            drawerToggle.onConfigurationChanged(newConfig);
        }
    }

    /**
     * Returns true when the toggle consumed the click, which is also tracked as a menu button
     * event, or when the home item triggers a back press; any other item returns false so
     * BaseActivity hands it to the framework. Example: with no drawer, tapping home skips the null
     * toggle, matches android.R.id.home and calls onBackPressed.
     */
    public boolean handleOptionsItem(MenuItem item) {
        boolean result = true;
        if (drawerToggle != null && drawerToggle.onOptionsItemSelected(item)) {
            AnalyticsTracker.trackEvent(activity, EventAction.CLICK_BUTTON, EventTarget.MENU);
        } else if (item.getItemId() == android.R.id.home) {
            activity.onBackPressed();
        } else {
            result = false;
        }
        return result;
    }

    /**
     * initialize drawer layout using specified resource id.
     */
    public void setupDrawer(int resId) {
        // Without a drawer layout the toggle stays null, which disables syncState, configuration
        // forwarding and toggle click handling.
        DrawerLayout drawerLayout = ButterKnife.findById(activity, resId);
        if (drawerLayout != null) {
            drawerToggle = new DrawerToggleListener(this, activity, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            drawerLayout.setDrawerListener(drawerToggle);
        }
    }
}
