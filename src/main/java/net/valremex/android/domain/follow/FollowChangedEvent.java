/*
 * Posted by FollowSuccessCallback once a follow or unfollow request succeeds, carrying the brand
 * and whether it is now followed (true) or unfollowed (false).
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Brand;

public class FollowChangedEvent {
    final FollowManager manager;

    private final Brand brand;

    private final boolean follow;

    public FollowChangedEvent(FollowManager manager, Brand brand, boolean follow) {
        this.manager = manager;
        this.brand = brand;
        this.follow = follow;
    }
}
