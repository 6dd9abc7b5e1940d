package net.valremex.android.presentation.activity.settings;

import android.content.DialogInterface;

import java.util.List;

import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;

/**
 * Saves the gender when the positive button is pressed. It reads selectedGender rather than which,
 * because here which names the button, not the list row.
 */
class GenderSelectDialogListener implements DialogInterface.OnClickListener {

    final SettingsActivity activity;
    final List genders;
    final UserPrefsInteractor preferences;

    GenderSelectDialogListener(SettingsActivity activity, List genders, UserPrefsInteractor preferences) {
        this.activity = activity;
        this.genders = genders;
        this.preferences = preferences;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The index comes either from the initial indexOf or from the last row tapped. It is -1
        // when the stored gender is not in the list and no row was tapped: nothing is saved.
        if (activity.selectedGender < 0) {
            return;
        }
        final KeyLabel gender = (KeyLabel) genders.get(activity.selectedGender);
        preferences.setGender(gender);
        AnalyticsTracker.trackEvent(activity, EventAction.SELECT_TARGET_GENDER, gender.getLabel());
    }

}
