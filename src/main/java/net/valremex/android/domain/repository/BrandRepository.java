package net.valremex.android.domain.repository;

import java.util.List;

import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.entity.KeyLabel;

/**
 * ブランドデータ取得リポジトリ
 */
public interface BrandRepository {
    /**
     * Searches brands by the given keyword.
     */
    f.a_2<List<Brand>> searchBrands(final String keyword);

    f.a_2<List<Brand>> getBrandsForUser(final KeyLabel userId);
    /**
     * The boolean gives the favorite state to store for this brand. The write also carries a CSRF
     * token.
     */
    f.a_2<Void> saveFavoriteBrand(Brand brand, boolean favorite, String csrfToken);
    f.a_2<List<Brand>> getFavoriteBrands(final KeyLabel userId);
}
