/*
 * Wires SignInActivity's views. It binds the legal text field and attaches a debouncing click
 * listener to each of the three sign-in buttons, and each listener forwards to its matching
 * handler method. A missing view or a view of the wrong type fails with the quoted description.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class SignInActivity$$ViewInjector<T extends net.valremex.android.presentation.activity.session.SignInActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_legal, "field 'mTextLegalView'");
    target.mTextLegalView = finder.castView(view, R.id.text_legal, "field 'mTextLegalView'");
    view = finder.findRequiredView(source, R.id.btn_sign_in_with_facebook, "method 'onWithFacebookButtonClick'");
    view.setOnClickListener(new WithFacebookClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sign_in_with_twitter, "method 'onWithTwitterButtonClick'");
    view.setOnClickListener(new TwitterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.btn_sign_in_as_guest, "method 'onAsGuestButtonClick'");
    view.setOnClickListener(new GuestClickListener(this, target));
  }

  /**
   * Only the text field is cleared; the listeners stay attached to their buttons.
   */
  @Override public void reset(T target) {
    target.mTextLegalView = null;
  }
}
