package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Brand;
import rx.functions.Func2;

class ListUserNameComparator implements Func2<Brand, Brand, Integer> {
    final UserListInteractor interactor;

    ListUserNameComparator(UserListInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * Uses the same case-insensitive name order as UserNameComparator, so both lists sort alike.
     */
    public Integer call(Brand brand1, Brand brand2) {
        return brand1.getName().compareToIgnoreCase(brand2.getName());
    }
}
