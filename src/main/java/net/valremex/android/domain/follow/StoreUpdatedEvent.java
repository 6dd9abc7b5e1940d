/*
 * Bus event signalling that LikeManager changed, with no detail of what changed.
 */
package net.valremex.android.domain.follow;

public class StoreUpdatedEvent {

    final LikeManager store;

    public StoreUpdatedEvent(LikeManager store) {
        this.store = store;
    }
}
