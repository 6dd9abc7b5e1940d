/*
 * Follow status of a brand as returned by FollowManager.getFollowState; PROCESSING is used while a
 * request for that id is pending.
 */
package net.valremex.android.domain.follow;

public enum FollowState {
    FOLLOWING, NOT_FOLLOWING, PROCESSING
}
