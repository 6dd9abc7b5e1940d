/*
 * Combines the latest brand list with the latest query into a new list. The new list holds only
 * the brands whose matchesQuery accepts the query, in their original order. An empty input list
 * gives an empty result.
 */
package net.valremex.android.presentation.activity.brand;

import java.util.ArrayList;
import java.util.List;

import net.valremex.android.domain.entity.Brand;

import rx.functions.Func2;

class BrandSearchFilter implements Func2<List<Brand>, String, List<Brand>> {

    final AllBrandListFragment fragment;

    BrandSearchFilter(final AllBrandListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public List<Brand> call(List<Brand> list, String query) {
        // A fresh list is built on every call, so the cached source list is only read, never
        // modified.
        List<Brand> approved = new ArrayList<>();
        for (Brand brand : list) {
            if (brand.matchesQuery(query)) {
                approved.add(brand);
            }
        }
        return approved;
    }
}
