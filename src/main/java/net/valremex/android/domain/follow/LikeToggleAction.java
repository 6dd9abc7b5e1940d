/*
 * Success hook for a like or unlike request. It records the new state in the LikeManager's liked
 * set and then announces the change with a LikeEvent.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Item;

class LikeToggleAction
implements rx.functions.Action1 {

    final LikeManager store;
    final boolean liked;
    final String productId;
    final Item product;

    LikeToggleAction(LikeManager store, boolean liked, String productId, Item product) {
        this.store = store;
        this.liked = liked;
        this.productId = productId;
        this.product = product;
    }

    public void onComplete(Void complete) {
        if (liked) {
            // The set is updated first, so it already holds the new state by the time the event is
            // posted.
            store.likedNames.add(productId);
        } else {
            store.likedNames.remove(productId);
        }
        store.bus.post(new LikeEvent(this.store, product, liked));
    }

    @Override
    public void call(Object o) {
        onComplete((Void) o);
    }
}
