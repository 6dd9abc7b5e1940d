package net.valremex.android.domain.follow;

class RemoveEntryAction
implements f.c.a_2 {

    final LikeManager store;
    final String productId;

    RemoveEntryAction(LikeManager store, String productId) {
        this.store = store;
        this.productId = productId;
    }

    @Override
    public void a() {
        // Removes the product from the pending set before announcing that the store changed.
        store.pendingNames.remove(productId);
        store.bus.c(new StoreUpdatedEvent(this.store));
    }
}
