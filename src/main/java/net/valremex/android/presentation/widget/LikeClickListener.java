/*
 * Click listener that also receives an item together with its new like state, so one object can
 * handle both the view click and the state change.
 */
package net.valremex.android.presentation.widget;

import android.view.View;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.follow.LikeState;

/**
 * [interface] [LikeClickListener]
 * Listens for item LIKEs.
 */

interface LikeClickListener extends View.OnClickListener {

    void onLikeStatusChanged(Item item, LikeState status);
}
