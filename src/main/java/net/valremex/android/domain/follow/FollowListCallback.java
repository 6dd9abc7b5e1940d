/*
 * Runs on each brand list loaded by FollowManager.loadFollowing. It stores the list in BrandCache,
 * rebuilds the set of followed ids from it, and posts a RefreshEvent.
 */
package net.valremex.android.domain.follow;

import java.util.List;
import net.valremex.android.domain.entity.Brand;
import rx.functions.Action1;

class FollowListCallback implements Action1<List<Brand>> {
    final FollowManager manager;

    FollowListCallback(FollowManager manager) {
        this.manager = manager;
    }

    public void onFollowingLoaded(List<Brand> following) {
        manager.followStore.setBrands(following);

        // Clearing first makes this a replacement rather than a merge. Ids missing from the new
        // list stop counting as followed, while pending ids are left alone.
        manager.followedNames.clear();
        manager.followedNames.addAll(manager.namesOf(following));

        manager.eventBus.post(new RefreshEvent(manager));
    }

    @Override
    public void call(List<Brand> following) {
        onFollowingLoaded(following);
    }
}
