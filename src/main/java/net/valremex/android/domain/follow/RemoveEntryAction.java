/*
 * Clears the item's pending marker in LikeManager and posts a StoreUpdatedEvent; as an Action0 it
 * runs without an emitted value.
 */
package net.valremex.android.domain.follow;

class RemoveEntryAction
implements rx.functions.Action0 {

    final LikeManager store;
    final String productId;

    RemoveEntryAction(LikeManager store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    @Override
    public void call() {
        store.pendingNames.remove(productId);
        store.bus.post(new StoreUpdatedEvent(this.store));
    }
}
