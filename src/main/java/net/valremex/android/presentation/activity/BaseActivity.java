/*
 * Base for the app's activities. It wraps the base context with Calligraphy and reports a screen
 * view to analytics. When the subclass carries a Screen annotation, it inflates that layout, binds
 * views and sets up the toolbar and drawer through a NavigationDrawerHelper. The helper is created
 * in onCreate and later receives configuration changes, options clicks and the post-create sync,
 * so those callbacks rely on onCreate having run.
 */
package net.valremex.android.presentation.activity;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import butterknife.ButterKnife;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.ApplicationController;
import net.valremex.android.R;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.annotation.Screen;

/**
 * Application base activity.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Package-private so BaseActivityMembersInjector can assign it; subclasses read it through
     * getEventBus.
     */
    de.greenrobot.event.EventBus eventBus;

    private NavigationDrawerHelper drawerHelper;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper.wrap(newBase));
    }

    protected ApplicationController getApplicationController() {
        return (ApplicationController) getApplication();
    }

    protected ApplicationComponent getAppComponent() {
        return getApplicationController().getComponent();
    }

    protected de.greenrobot.event.EventBus getEventBus() {
        return eventBus;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerHelper.handleConfigurationChange(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen name comes from the class name, so MainActivity reports as "Main".
        AnalyticsTracker.trackScreen(this);

        drawerHelper = new NavigationDrawerHelper(this);

        // Without a Screen annotation no layout is set and the helper never gets a toggle, so its
        // later calls fall through their null checks.
        Screen annotation = getClass().getAnnotation(Screen.class);
        if (annotation != null) {
            setContentView(annotation.id());
            ButterKnife.inject(this);
            drawerHelper.setupToolbar(R.id.toolbar);
            drawerHelper.setupDrawer(R.id.navigation_drawer);
        }
        // This runs last, so eventBus is still null while the layout, toolbar and drawer are
        // set up.
        getAppComponent().inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The helper sees the click first; only items it does not consume reach the framework.
        return drawerHelper.handleOptionsItem(item) || super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        drawerHelper.syncState();
    }
}
