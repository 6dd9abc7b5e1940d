/*
 * Click listener for the contact button that forwards each click to
 * SettingsActivity.onContactButtonClick. Its DebouncingOnClickListener base filters out rapid
 * repeat clicks.
 */
package net.valremex.android.presentation.activity.settings;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ContactClickListener extends DebouncingOnClickListener {

    final SettingsActivity$$ViewInjector injector;
    final SettingsActivity activity;

    ContactClickListener(SettingsActivity$$ViewInjector injector, SettingsActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onContactButtonClick();
    }

}
