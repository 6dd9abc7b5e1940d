/*
 * Orders brands by name, ignoring case, for FollowManager.getFollowing.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Brand;
import rx.functions.Func2;

class BrandNameComparator implements Func2<Brand, Brand, Integer> {
    final FollowManager manager;

    BrandNameComparator(FollowManager manager) {
        this.manager = manager;
    }

    /**
     * Gives a negative result when brand1 sorts first; "apple" comes before "Banana". Both names
     * must be non-null.
     */
    public Integer call(Brand brand1, Brand brand2) {
        return brand1.getName().compareToIgnoreCase(brand2.getName());
    }
}
