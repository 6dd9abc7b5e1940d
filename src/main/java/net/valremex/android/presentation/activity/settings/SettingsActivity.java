/*
 * Settings screen that opens the contact, privacy and terms pages in an external app, the open
 * source license screen, a gender preference dialog and a confirmed logout. Clicks arrive through
 * the listeners that SettingsActivity$$ViewInjector sets on the buttons. The gender dialog keeps
 * its current choice in selectedGender: the row listener updates it and the OK listener reads it
 * to save the preference, while Cancel saves nothing. Logging out clears the session and restarts
 * at the launch screen.
 */
package net.valremex.android.presentation.activity.settings;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

import butterknife.OnClick;

import java.util.List;

import net.valremex.android.MasterData;
import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.follow.UserPrefsInteractor;
import net.valremex.android.presentation.activity.BaseActivity;
import net.valremex.android.presentation.activity.LaunchActivity;
import net.valremex.android.presentation.analytics.AnalyticsTracker;
import net.valremex.android.presentation.analytics.EventAction;
import net.valremex.android.presentation.analytics.EventTarget;
import net.valremex.android.presentation.annotation.Screen;

@Screen(id = R.layout.activity_settings)
public class SettingsActivity extends BaseActivity {

    /**
     * Index into the list from MasterData.getSexFilters, or -1 when the stored gender is not in
     * it. It is recomputed each time the dialog opens.
     */
    int selectedGender;

    public static Intent newIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    /**
     * id is a string resource holding the URL. The VIEW intent lets the system pick an app that
     * can open it.
     */
    private void openUrl(int id) {
        String url = getString(id);
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private void showGenderDialog() {
        List<KeyLabel> genders = MasterData.getSexFilters();
        String[] items = new String[genders.size()];
        for (int i = 0; i < genders.size(); i++) {
            items[i] = genders.get(i).getLabel();
        }

        UserPrefsInteractor preferences = Interactors.getUserPrefsInteractor();
        // indexOf compares with KeyLabel.equals. A result of -1 leaves no row checked in the
        // single-choice list.
        selectedGender = genders.indexOf(preferences.getGender());

        // The negative button has a null listener, so it only dismisses the dialog, and the next
        // open overwrites selectedGender.
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_sex_title)
                .setSingleChoiceItems(items, selectedGender, new GenderChoiceDialogListener(this))
                .setPositiveButton(R.string.dialog_positive, new GenderSelectDialogListener(this, genders, preferences))
                .setNegativeButton(R.string.dialog_negative, null)
                .show();
    }

    /**
     * Reached only from LogoutDialogListener after the user confirms. finish keeps the back button
     * from returning to settings.
     */
    final void logout() {
        Interactors.getAccountInteractor().clearSession();
        startActivity(LaunchActivity.createIntent(this));
        finish();
    }

    @OnClick(R.id.btn_contact)
    public void onContactButtonClick() {
        openUrl(R.string.url_contact);
        AnalyticsTracker.trackEvent(this, EventAction.CLICK_BUTTON, EventTarget.CONTACT);
    }

    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);

        // User type 1 is tracked as an actual user, any other as a guest
        final EventTarget target = Interactors.getAccountInteractor().getSession().getKind().intValue() == 1 ? EventTarget.ACTUAL_USER : EventTarget.GUEST_USER;
        AnalyticsTracker.trackEvent(this, EventAction.SHOW_PAGE, target);
    }

    @OnClick(R.id.btn_gender)
    public void onGenderButtonClick() {
        showGenderDialog();
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutButtonClick() {
        // Logout runs only from this dialog's positive button. The negative button just closes it.
        new AlertDialog.Builder(this)
                .setTitle(R.string.settings_logout_title)
                .setPositiveButton(R.string.dialog_positive, new LogoutDialogListener(this))
                .setNegativeButton(R.string.dialog_negative, null)
                .show();
    }

    @OnClick(R.id.btn_open_source_license)
    public void onOpenSourceLicenseButtonClick() {
        startActivity(OpenSourceLicenseActivity.newIntent(this));
    }

    @OnClick(R.id.btn_privacy)
    public void onPrivacyButtonClick() {
        openUrl(R.string.url_legal_privacy);
        AnalyticsTracker.trackEvent(this, EventAction.CLICK_BUTTON, EventTarget.PRIVACY);
    }

    @OnClick(R.id.btn_terms)
    public void onTermsButtonClick() {
        openUrl(R.string.url_legal_terms);
        AnalyticsTracker.trackEvent(this, EventAction.CLICK_BUTTON, EventTarget.TERMS);
    }

}
