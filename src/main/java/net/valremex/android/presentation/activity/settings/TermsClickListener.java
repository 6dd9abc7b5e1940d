/*
 * Click listener for the terms button that forwards each click to
 * SettingsActivity.onTermsButtonClick. Its DebouncingOnClickListener base filters out rapid repeat
 * clicks.
 */
package net.valremex.android.presentation.activity.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TermsClickListener extends DebouncingOnClickListener {

    final SettingsActivity$$ViewInjector injector;
    final SettingsActivity activity;

    TermsClickListener(SettingsActivity$$ViewInjector injector, SettingsActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onTermsButtonClick();
    }

}
