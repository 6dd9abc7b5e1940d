/*
 * Handles errors from a request started by FollowManager.setFollow. It clears that brand id's
 * pending mark, then posts a FollowErrorEvent and a RefreshEvent, so getFollowState falls back to
 * the previous state.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.error.DomainException;
import rx.functions.Action1;

class FollowErrorCallback implements Action1<Throwable> {
    final FollowManager manager;

    final String id;

    FollowErrorCallback(FollowManager manager, String id) {
        this.manager = manager;
        this.id = id;
    }

    public void onFollowError(Throwable error) {
        manager.pendingNames.remove(id);

        // Assumes every error reaching this handler is a DomainException; any other Throwable
        // fails the cast.
        manager.eventBus.post(new FollowErrorEvent(manager, (DomainException) error));
        manager.eventBus.post(new RefreshEvent(manager));
    }

    @Override
    public void call(Throwable error) {
        onFollowError(error);
    }
}
