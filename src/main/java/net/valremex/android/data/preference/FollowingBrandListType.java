/*
 * Gson TypeToken subclass that captures List<Brand>, so FollowingBrandStorage can decode its JSON
 * array into Brand objects rather than raw maps.
 */
package net.valremex.android.data.preference;

import com.google.gson.reflect.TypeToken;

import net.valremex.android.domain.entity.Brand;

import java.util.List;

class FollowingBrandListType
extends TypeToken<List<Brand>> {
    final FollowingBrandStorage storage;

    FollowingBrandListType(FollowingBrandStorage followingBrandStorage) {
        this.storage = followingBrandStorage;
    }
}
