/*
 * Shared logic behind the like buttons. It keeps the current item, reads its like state from the
 * like manager and pushes that state to its LikeClickListener view. setItem triggers that refresh,
 * and so does each StoreUpdatedEvent received on the main thread between register and unregister.
 * toggleLike switches liking to not liking and back, and does nothing for any other state, such as
 * processing.
 */
package net.valremex.android.presentation.widget;

import android.content.Context;

import net.valremex.android.ApplicationComponent;
import net.valremex.android.ApplicationController;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.follow.LikeManager;
import net.valremex.android.domain.follow.LikeState;
import net.valremex.android.domain.follow.StoreUpdatedEvent;

public class LikeController {
    private LikeManager likeManager;
    private de.greenrobot.event.EventBus eventBus;

    private LikeClickListener view;
    private Item item;

    /**
     * The like manager and event bus come from the application component, so the application
     * context must be an ApplicationController.
     */
    public LikeController(Context context, LikeClickListener view) {
        ApplicationComponent component = ((ApplicationController) context.getApplicationContext()).getComponent();
        this.likeManager = component.getLikeManager();
        this.eventBus = component.getBus();

        this.view = view;
    }

    private void refresh() {
        Item item = this.item;
        LikeState state = this.likeManager.getLikeState(item);
        this.view.onLikeStatusChanged(item, state);
    }

    public void toggleLike() {
        Item item = this.item;
        LikeState state = this.likeManager.getLikeState(item);
        switch (state) {
            case LIKING:
                this.likeManager.setLike(item, false);
                break;
            case NOT_LIKING:
                this.likeManager.setLike(item, true);
                break;
            default:
                break;
        }
    }

    public void setItem(Item item) {
        this.item = item;
        refresh();
    }

    public void register() {
        this.eventBus.register(this);
    }

    public void unregister() {
        this.eventBus.unregister(this);
    }

    public void onEventMainThread(StoreUpdatedEvent event) {
        refresh();
    }
}
