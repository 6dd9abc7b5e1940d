/*
 * Drawer toggle created by NavigationDrawerHelper, which passes itself in so the open and close
 * callbacks can reach its activity and have the options menu rebuilt for the new drawer state.
 */
package net.valremex.android.presentation.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Each override keeps the parent's behavior first, then the helper's activity invalidates its menu.
 */
class DrawerToggleListener extends android.support.v7.app.ActionBarDrawerToggle {

    /**
     * Read for its activity field on every open or close.
     */
    final NavigationDrawerHelper helper;

    DrawerToggleListener(NavigationDrawerHelper helper, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.helper = helper;
    }

    @Override
    public void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        helper.activity.supportInvalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View view) {
        super.onDrawerClosed(view);
        helper.activity.supportInvalidateOptionsMenu();
    }
}
