/*
 * Supplies recommended brands for RecommendBrandListFragment. It asks the brand interactor for
 * brands matching the gender held in user preferences.
 */
package net.valremex.android.presentation.activity.brand;

import java.util.List;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;

class RecommendBrandsLoader extends LazyCache<List<Brand>> {

    final RecommendBrandListFragment fragment;

    RecommendBrandsLoader(final RecommendBrandListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected Observable<List<Brand>> createSource() {
        // The gender is read when the source is built, so a changed preference applies to the next
        // source built after the cache is cleared.
        KeyLabel keyLabel = Interactors.getUserPrefsInteractor().getGender();
        return Interactors.getBrandListInteractor().loadRecommendedBrands(keyLabel);
    }
}
