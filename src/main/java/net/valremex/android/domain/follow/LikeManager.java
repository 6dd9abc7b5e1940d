/*
 * Tracks liked item ids and sends like or unlike requests. It keeps a liked set and a pending set,
 * and getLikeState lets pending win. updateLikes merges like flags from outside. setLike marks the
 * id pending, posts a StoreUpdatedEvent and sends the request, with RemoveEntryAction,
 * LikeToggleAction and LikeErrorAction attached to its end, success and error. Unlike
 * FollowManager, both sets start empty.
 */
package net.valremex.android.domain.follow;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.repository.ItemRepository;
import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;

public class LikeManager {
    private final ItemRepository api;

    private final AccountInteractor sync;

    final Set<String> likedNames = new HashSet<>();

    final Set<String> pendingNames = new HashSet<>();


    final EventBus bus;


    public LikeManager(ItemRepository api, AccountInteractor sync, EventBus bus) {
        this.api = api;
        this.sync = sync;

        this.bus = bus;
    }

    /**
     * An id that is pending reports PROCESSING whatever its liked flag.
     */
    public LikeState getLikeState(Item item) {
        String id = item.getId();

        return pendingNames.contains(id) ? LikeState.PROCESSING
                : (likedNames.contains(id) ? LikeState.LIKING
                : LikeState.NOT_LIKING);
    }

    /**
     * Merges rather than replaces: ids missing from the map keep their state. For example, liked
     * {a, b} with map {b: false, c: true} becomes {a, c}. A null value fails when unboxed, and an
     * empty map still posts one event.
     */
    public void updateLikes(Map<String, Boolean> likes) {
        for (Map.Entry<String, Boolean> like : likes.entrySet()) {
            if (like.getValue())
                likedNames.add(like.getKey());
            else
                likedNames.remove(like.getKey());
        }

        bus.post(new StoreUpdatedEvent(this));
    }

    /**
     * The pending mark and refresh come before the request so the UI shows PROCESSING at once. The
     * pending mark goes when the request ends, failed or not, so a failure restores the old state.
     */
    public void setLike(Item item, boolean isLike) {
        // Uses the current session id for the request; callbacks run on the Android main thread.
        final String id = item.getId();
        pendingNames.add(id);

        bus.post(new StoreUpdatedEvent(this));

        api.setItemLike(item, isLike, sync.getSessionId())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new RemoveEntryAction(this, id))
                .subscribe(
                        new LikeToggleAction(this, isLike, id, item),
                        new LikeErrorAction(this));
    }
}
