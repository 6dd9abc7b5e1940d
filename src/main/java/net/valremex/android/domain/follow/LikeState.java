/*
 * Like states: liking, not liking, or processing.
 */
package net.valremex.android.domain.follow;

public enum LikeState {
    LIKING, NOT_LIKING, PROCESSING
}
