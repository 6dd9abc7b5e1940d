/*
 * doOnNext hook for search pages that asks the repository which items in the page the session user
 * likes, then pushes that map into the LikeManager.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.TaggedValue;

import java.util.List;
import java.util.Map;

/**
 * Catalog load action update like map
 */
class CatalogUpdateAction
implements rx.functions.Action1 {

    final CatalogInteractor interactor;

    CatalogUpdateAction(CatalogInteractor interactor) {
        this.interactor = interactor;
    }

    public void applyLikeMap(TaggedValue<List<Item>> entry) {
        // Blocks the current io thread until the like check emits and uses the first value; an
        // empty result throws and fails the search stream.
        Map<String, Boolean> likes = interactor.catalogApi.checkItemLikes(entry.getValue(), interactor.accountInteractor.getSessionId()).toBlocking().first();
        interactor.likeStore.updateLikes(likes);
    }

    @Override
    public void call(Object o) {
        applyLikeMap((TaggedValue) o);
    }
}
