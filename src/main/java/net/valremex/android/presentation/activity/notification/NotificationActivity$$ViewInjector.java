/*
 * Binds NotificationActivity's mWebView to the R.id.web view; findRequiredView and castView fail
 * with the quoted field description when the view is missing or has the wrong type, and reset
 * clears the field again.
 */
package net.valremex.android.presentation.activity.notification;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class NotificationActivity$$ViewInjector<T extends net.valremex.android.presentation.activity.notification.NotificationActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    target.mWebView = null;
  }
}
