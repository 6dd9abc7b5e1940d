/*
 * Forwards each debounced click on its sign-in button to SignInActivity.onWithTwitterButtonClick,
 * which starts the matching sign-in activity.
 */
package net.valremex.android.presentation.activity.session;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TwitterClickListener extends DebouncingOnClickListener {

    final SignInActivity$$ViewInjector injector;
    final SignInActivity activity;

    TwitterClickListener(SignInActivity$$ViewInjector injector, SignInActivity activity) {
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onWithTwitterButtonClick();
    }
}
