/*
 * Carries the DomainException from a failed follow request. FollowErrorCallback posts it just
 * before the RefreshEvent.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.error.DomainException;

public class FollowErrorEvent {
    final FollowManager manager;

    private final DomainException error;

    public FollowErrorEvent(FollowManager manager, DomainException error) {
        this.manager = manager;
        this.error = error;
    }
}
