/*
 * Positive-button handler of the logout confirmation dialog. It clears the session, restarts at
 * the launch screen and closes settings through SettingsActivity.logout, then logs the logout
 * click event. The button index is not used.
 */
package net.valremex.android.presentation.activity.settings;

import android.content.DialogInterface;

import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;

class LogoutDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;

    LogoutDialogListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.logout();
        AnalyticsTracker.trackEvent(activity, EventAction.CLICK_BUTTON, EventTarget.LOGOUT);
    }

}
