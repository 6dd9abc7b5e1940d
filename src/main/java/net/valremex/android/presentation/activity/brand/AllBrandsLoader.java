/*
 * Supplies the full brand list for AllBrandListFragment. It asks the brand interactor for every
 * brand under the gender held in user preferences. LazyCache decides when createSource runs, and
 * the fragment clears the cache on retry and refresh.
 */
package net.valremex.android.presentation.activity.brand;

import java.util.List;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.presentation.model.LazyCache;

import rx.Observable;

class AllBrandsLoader extends LazyCache<List<Brand>> {

    final AllBrandListFragment fragment;

    AllBrandsLoader(final AllBrandListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    protected Observable<List<Brand>> createSource() {
        // The gender is read when the source is built, not when the loader is constructed.
        KeyLabel keyLabel = Interactors.getUserPrefsInteractor().getGender();
        return Interactors.getBrandListInteractor().loadAllBrands(keyLabel);
    }
}
