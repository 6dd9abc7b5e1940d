/*
 * Loads brand lists from BrandRepository. The followed brands for the current session come back as
 * one list sorted case-insensitively by name; search and recommended results are passed through
 * unsorted.
 */
package net.valremex.android.domain.follow;

import java.util.List;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.repository.BrandRepository;
import rx.Observable;

public class BrandListInteractor {
    private final BrandRepository api;

    private final AccountInteractor sync;

    public BrandListInteractor(BrandRepository api, AccountInteractor sync) {
        this.api = api;
        this.sync = sync;
    }

    /**
     * flatMap splits each emitted list into single brands, and toSortedList gathers all of them
     * into one list once the source completes. For example, [Zeta, acme] then [Beta] gives [acme,
     * Beta, Zeta].
     */
    public Observable<List<Brand>> loadFollowingBrands() {
        return api.getBrandsForUser(sync.getSessionId())
                .flatMap(new ListToObservableMapper(this))
                .toSortedList(new BrandListNameComparator(this));
    }

    /**
     * The repository result is returned as is, with no sorting.
     */
    public Observable<List<Brand>> loadAllBrands(KeyLabel query) {
        return api.searchBrands(query);
    }

    /**
     * Calls getRecommendedBrands rather than searchBrands, with the same query type.
     */
    public Observable<List<Brand>> loadRecommendedBrands(KeyLabel query) {
        return api.getRecommendedBrands(query);
    }
}
