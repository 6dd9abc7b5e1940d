/*
 * Supplies the followed-brand list for FollowingBrandListFragment from the brand interactor.
 * Unlike the all-brands and recommended loaders, it passes no stored gender.
 */
package net.valremex.android.presentation.activity.brand;

import java.util.List;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;

class FollowingBrandsLoader extends LazyCache<List<Brand>> {

    final FollowingBrandListFragment fragment;

    FollowingBrandsLoader(final FollowingBrandListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected Observable<List<Brand>> createSource() {
        return Interactors.getBrandListInteractor().loadFollowingBrands();
    }
}
