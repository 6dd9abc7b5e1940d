/*
 * Click listener for the logout button that forwards each click to
 * SettingsActivity.onLogoutButtonClick, which only opens the confirmation dialog. Its debouncing
 * base filters out rapid repeats.
 */
package net.valremex.android.presentation.activity.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LogoutClickListener extends DebouncingOnClickListener {

    final SettingsActivity$$ViewInjector injector;
    final SettingsActivity activity;

    LogoutClickListener(SettingsActivity$$ViewInjector injector, SettingsActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onLogoutButtonClick();
    }

}
