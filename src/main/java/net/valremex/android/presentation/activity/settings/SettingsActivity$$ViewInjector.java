/*
 * Wires the six settings buttons to their handlers. Each required view is looked up by id and
 * given a listener that calls the matching SettingsActivity method. reset has nothing to clear,
 * because no fields are bound, only click listeners.
 */
package net.valremex.android.presentation.activity.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.valremex.android.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // The description string names the handler in the error raised when the button is missing from
    // the layout.
    view = finder.findRequiredView(source, R.id.btn_gender, "method 'onGenderButtonClick'");
    view.setOnClickListener(
      new GenderClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_terms, "method 'onTermsButtonClick'");
    view.setOnClickListener(
      new TermsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_privacy, "method 'onPrivacyButtonClick'");
    view.setOnClickListener(
      new PrivacyClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_open_source_license, "method 'onOpenSourceLicenseButtonClick'");
    view.setOnClickListener(
      new OpenSourceLicenseClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_contact, "method 'onContactButtonClick'");
    view.setOnClickListener(
      new ContactClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_logout, "method 'onLogoutButtonClick'");
    view.setOnClickListener(
      new LogoutClickListener(this, target)
    );
  }

  @Override public void reset(T target) {
  }
}
