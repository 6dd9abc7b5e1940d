/*
 * Posted whenever FollowManager's pending or followed ids change, including before a request is
 * sent.
 */
package net.valremex.android.domain.follow;

public class RefreshEvent {
    final FollowManager manager;

    public RefreshEvent(FollowManager manager) {
        this.manager = manager;
    }
}
