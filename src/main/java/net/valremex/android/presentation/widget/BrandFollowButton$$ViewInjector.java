/*
 * Binds the three buttons of BrandFollowButton from its inflated layout and wires the following
 * and not-following buttons to their click handlers through debouncing listeners. inject looks up
 * each view as required, so a missing id fails there, and reset clears the three references.
 */
package net.valremex.android.presentation.widget;

import android.view.View;

import butterknife.ButterKnife;

import net.valremex.android.R;

public class BrandFollowButton$$ViewInjector<T extends BrandFollowButton> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_following, "field 'mFollowingButton' and method 'onFollowingButtonClick'");
        target.mFollowingButton = finder.castView(view, R.id.btn_following, "field 'mFollowingButton'");
        view.setOnClickListener(new FollowingClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_not_following, "field 'mNotFollowingButton' and method 'onNotFollowingButtonClick'");
        target.mNotFollowingButton = finder.castView(view, R.id.btn_not_following, "field 'mNotFollowingButton'");
        view.setOnClickListener(new NotFollowingClickListener(this, target));
        // The processing button gets a field but no click listener, so taps while a change is
        // pending trigger nothing.
        view = finder.findRequiredView(source, R.id.btn_processing, "field 'mProcessingButton'");
        target.mProcessingButton = finder.castView(view, R.id.btn_processing, "field 'mProcessingButton'");
    }

    @Override public void reset(T target) {
        target.mFollowingButton = null;
        target.mNotFollowingButton = null;
        target.mProcessingButton = null;
    }
}
