/*
 * Declares brand data access as rx Observables: searching and recommending brands by a sex
 * KeyLabel, getting brands by session token, and saving a favourite flag.
 */
package net.valremex.android.domain.repository;

import java.util.List;

import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;

/**
 * ブランドデータ取得リポジトリ
 */
public interface BrandRepository {
    /**
     * Lists all brands for the given sex filter.
     */
    rx.Observable<List<Brand>> searchBrands(final KeyLabel sex);

    rx.Observable<List<Brand>> getBrandsForUser(final String sessionToken);
    rx.Observable<Void> saveFavoriteBrand(Brand brand, boolean favorite, String csrfToken);
    rx.Observable<List<Brand>> getRecommendedBrands(final KeyLabel sex);
}
