/*
 * Forwards each list the brand stream emits to showBrands, which fills the adapter, shows content
 * and stops the spinner. On the search tab this fires on every query change.
 */
package net.valremex.android.presentation.activity.brand;

import java.util.List;

import net.valremex.android.domain.entity.Brand;

import rx.functions.Action1;

class SuccessAction implements Action1<List<Brand>> {

    final BaseBrandListFragment fragment;

    SuccessAction(final BaseBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(List<Brand> brands) {
        fragment.showBrands(brands);
    }
}
