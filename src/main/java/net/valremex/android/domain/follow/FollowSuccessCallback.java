/*
 * Handles a successful follow or unfollow request. It clears the pending mark, adds or removes the
 * id in the followed set and the brand in BrandCache according to the requested direction, then
 * posts FollowChangedEvent and RefreshEvent.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Brand;
import rx.functions.Action1;

class FollowSuccessCallback implements Action1<Void> {
    final FollowManager manager;

    final String id;

    final boolean follow;

    final Brand brand;

    FollowSuccessCallback(FollowManager manager, String id, boolean setFollow, Brand brand) {
        this.manager = manager;
        this.id = id;
        this.follow = setFollow;
        this.brand = brand;
    }

    public void onFollowSuccess(Void nothing) {
        // Every state change is made before either event is posted, so listeners reading
        // getFollowState see FOLLOWING or NOT_FOLLOWING rather than PROCESSING.
        manager.pendingNames.remove(id);
        if (follow) {
            manager.followedNames.add(id);
            manager.followStore.addBrand(brand);
        } else {
            manager.followedNames.remove(id);
            manager.followStore.removeBrand(brand);
        }

        manager.eventBus.post(new FollowChangedEvent(manager, brand, follow));
        manager.eventBus.post(new RefreshEvent(manager));
    }

    @Override
    public void call(Void nothing) {
        onFollowSuccess(nothing);
    }
}
