/*
 * Forwards a load failure from the brand stream to showError, which shows the error view and stops
 * the refresh spinner.
 */
package net.valremex.android.presentation.activity.brand;

import rx.functions.Action1;

class ErrorAction implements Action1<Throwable> {

    final BaseBrandListFragment fragment;

    ErrorAction(final BaseBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        fragment.showError(throwable);
    }
}
