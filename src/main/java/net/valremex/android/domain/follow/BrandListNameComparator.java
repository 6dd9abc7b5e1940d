package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Brand;
import rx.functions.Func2;

class BrandListNameComparator implements Func2<Brand, Brand, Integer> {
    final BrandListInteractor interactor;

    BrandListNameComparator(BrandListInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Uses the same case-insensitive name order as BrandNameComparator, so both lists sort alike.
     */
    public Integer call(Brand brand1, Brand brand2) {
        return brand1.getName().compareToIgnoreCase(brand2.getName());
    }
}
