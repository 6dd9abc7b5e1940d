/*
 * ButterKnife view injector for NavigationDrawerFragment. inject finds the account name, account
 * status and navigation views by id in the given source and casts them into the fragment's fields,
 * and reset nulls those same three fields. findRequiredView fails when an id is absent, naming the
 * quoted field in its message.
 */
package net.valremex.android.presentation.activity;

import android.support.design.widget.NavigationView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import net.valremex.android.R;

/**
 * ButterKnife injector for net.valremex.android.presentation.activity.NavigationDrawerFragment
 */
public class NavigationDrawerFragment$$ViewInjector<T extends net.valremex.android.presentation.activity.NavigationDrawerFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.account_name, "field 'mAccountNameView'");
        target.mAccountNameView = finder.castView(view, R.id.account_name, "field 'mAccountNameView'");
        view = finder.findRequiredView(source, R.id.account_status, "field 'mAccountStatusView'");
        target.mAccountStatusView = finder.castView(view, R.id.account_status, "field 'mAccountStatusView'");
        view = finder.findRequiredView(source, R.id.navigation_view, "field 'mNavigationView'");
        target.mNavigationView = finder.castView(view, R.id.navigation_view, "field 'mNavigationView'");
    }

    /**
     * Drops the view references so the fragment stops holding released views.
     */
    @Override public void reset(T target) {
        target.mAccountNameView = null;
        target.mAccountStatusView = null;
        target.mNavigationView = null;
    }
}
