/*
 * Bus event reporting an item's new liked value; LikeToggleAction posts it after updating the
 * liked set.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Item;

public class LikeEvent {

    final LikeManager store;
    private final Item product;
    private final boolean liked;

    public LikeEvent(LikeManager store, Item product, boolean liked) {
        this.store = store;
        this.product = product;
        this.liked = liked;
    }
}
