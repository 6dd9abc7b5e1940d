/*
 * Holds the same case numbers as LikeStatusSwitchMap: LIKING is 1, NOT_LIKING is 2 and PROCESSING
 * is 3, indexed by each constant's ordinal.
 */
package net.valremex.android.presentation.widget;

import net.valremex.android.domain.follow.LikeState;

class LikeStatusSwitchMapAlt {

    // Maps each LikeState ordinal to its case index in a switch
    static final int[] LIKE_STATE = new int[LikeState.values().length];

    static {
        // A missing constant raises NoSuchFieldError, which is caught here, so that slot stays 0
        // and no default case number is assigned for it.
        try {
            LIKE_STATE[LikeState.LIKING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            LIKE_STATE[LikeState.NOT_LIKING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            LIKE_STATE[LikeState.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
