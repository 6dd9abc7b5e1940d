/*
 * Binds the view with id web to OpenSourceLicenseActivity.mWebView, and reset clears that field.
 * If the layout lacks the view, findRequiredView fails with a message naming the field.
 */
package net.valremex.android.presentation.activity.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import net.valremex.android.R;

public class OpenSourceLicenseActivity$$ViewInjector<T extends OpenSourceLicenseActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web, "field 'mWebView'");
  }

  @Override public void reset(T target) {
    target.mWebView = null;
  }
}
