package net.valremex.android.presentation.activity;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Each override keeps the parent's behavior first, then calls d() on the helper's activity.
 */
class DrawerToggleListener extends android.support.v7.app.f_2 {

    final NavigationDrawerHelper helper;

    DrawerToggleListener(NavigationDrawerHelper helper, Activity activity, DrawerLayout drawerLayout, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(activity, drawerLayout, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.helper = helper;
    }

    @Override
    public void a(View view) {
        super.a(view);
        helper.activity.d();
    }

    @Override
    public void b(View view) {
        super.b(view);
        helper.activity.d();
    }
}
