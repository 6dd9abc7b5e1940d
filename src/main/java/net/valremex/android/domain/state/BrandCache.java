/*
 * Declares a mutable brand list cache with whole-list replacement, single add and remove, and
 * clearing.
 */
package net.valremex.android.domain.state;

import java.util.List;

import net.valremex.android.domain.entity.Brand;

/**
 * お気に入りブランドキャッシュ
 */
public interface BrandCache {
    List<Brand> getBrands();
    void setBrands(List<Brand> brandList);
    void addBrand(Brand brand);
    void removeBrand(Brand brand);
    void clear();
}
