/*
 * Tracks which brands the user follows and sends follow or unfollow requests. It keeps two sets of
 * brand ids: followedNames for confirmed follows and pendingNames for requests in flight.
 * getFollowState checks the pending set first. setFollow marks the id pending, posts a
 * RefreshEvent and sends the request. FollowSuccessCallback or FollowErrorCallback then updates
 * the sets and BrandCache on the main thread and posts events. loadFollowing replaces the followed
 * set with the server's list.
 */
package net.valremex.android.domain.follow;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import net.valremex.android.domain.state.BrandCache;
import net.valremex.android.domain.entity.Brand;
import net.valremex.android.domain.repository.BrandRepository;
import de.greenrobot.event.EventBus;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class FollowManager {
    private final BrandRepository followApi;

    final BrandCache followStore;

    private final AccountInteractor session;

    Set<String> followedNames = new HashSet<>();

    Set<String> pendingNames = new HashSet<>();

    final EventBus eventBus;

    public FollowManager(BrandRepository followApi, BrandCache followStore, AccountInteractor session, EventBus eventBus) {
        this.followApi = followApi;
        this.followStore = followStore;
        this.session = session;
        this.eventBus = eventBus;

        // Hands this manager to the AccountInteractor as soon as it is built.
        session.setSessionWatcher(this);

        // Seeds the followed ids from the cache, so getFollowState can answer before any load has
        // finished.
        followedNames.addAll(namesOf(followStore.getBrands()));
    }

    /**
     * Returns the brand ids, not display names, in list order, keeping duplicates; an empty list
     * gives an empty result.
     */
    List<String> namesOf(List<Brand> sync) {
        List<String> names = new ArrayList<>();
        for(Brand user : sync) {
            names.add(user.getId());
        }
        return names;
    }

    /**
     * The stores and the RefreshEvent happen in doOnNext for each emitted list, before map turns
     * it into null for the subscriber.
     */
    Observable<Void> loadFollowing(String sessionId) {
        return followApi.getBrandsForUser(sessionId)
                .doOnNext(new FollowListCallback(this))
                .map(new FollowListMapper(this));
    }

    /**
     * Observable.from over the cached list completes synchronously, so toBlocking().single()
     * returns at once with a new sorted list; the cache's own order is untouched.
     */
    public List<Brand> getFollowing() {
        return Observable.from(followStore.getBrands())
                .toSortedList(new BrandNameComparator(this)).toBlocking().single();
    }

    public FollowState getFollowState(Brand brand) {
        String name = brand.getId();

        // Pending takes priority: an id that is both pending and followed reports PROCESSING until
        // its request finishes.
        return pendingNames.contains(name) ? FollowState.PROCESSING :
                (followedNames.contains(name) ? FollowState.FOLLOWING :
                        FollowState.NOT_FOLLOWING);
    }

    public void setFollow(Brand brand, boolean setFollow) {
        final String name = brand.getId();
        // The id is marked pending and a refresh posted before the request goes out, so PROCESSING
        // shows right away.
        pendingNames.add(name);

        eventBus.post(new RefreshEvent(this));

        // The request uses the current session id. Both callbacks run on the Android main thread.
        followApi.saveFavoriteBrand(brand, setFollow, session.getSessionId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new FollowSuccessCallback(this, name, setFollow, brand),
                        new FollowErrorCallback(this, name));
    }

    /**
     * Clears the pending ids, the followed ids and the brand cache.
     */
    void reset() {
        pendingNames.clear();
        followedNames.clear();
        followStore.clear();
    }
}
