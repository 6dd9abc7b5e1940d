/*
 * Gives each LikeState constant a fixed case number from 1 to 3, so a switch can use these numbers
 * whatever order the enum's constants have.
 */
package net.valremex.android.presentation.widget;

import net.valremex.android.domain.follow.LikeState;

class LikeStatusSwitchMap {

    // Maps each LikeState ordinal to its case index in a switch
    static final int[] LIKE_STATE = new int[LikeState.values().length];

    static {
        // Each store is guarded, so if a constant is missing from LikeState at runtime its slot
        // keeps 0 and class initialization still succeeds.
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
