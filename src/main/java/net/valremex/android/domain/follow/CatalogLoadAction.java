/*
 * doOnNext hook for liked-item pages that marks every item in the page as liked in the
 * LikeManager. For a page with items "a" and "b" it passes {a=true, b=true}, and an empty page
 * passes an empty map.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.TaggedValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CatalogLoadAction
implements rx.functions.Action1 {

    final CatalogInteractor interactor;

    CatalogLoadAction(CatalogInteractor interactor) {
        this.interactor = interactor;
    }

    public void buildLikeMap(TaggedValue<List<ItemLike>> entry) {
        Map<String, Boolean> likes = new HashMap<>();
        for (ItemLike itemLike : entry.getValue()) {
            likes.put(itemLike.getItem().getId(), true);
        }
        interactor.likeStore.updateLikes(likes);
    }

    @Override
    public void call(Object o) {
        // The raw Action1 forces this cast, so it expects only the liked-item page type.
        buildLikeMap((TaggedValue) o);
    }
}
