/*
 * Fetches catalog pages from ItemRepository using the current session token. As each page arrives,
 * it updates the LikeManager's like map, so item like states are set before subscribers see the
 * page. Liked-item pages mark every item as liked directly, while search pages ask the repository
 * which of their items are liked.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.entity.TaggedValue;
import net.valremex.android.domain.repository.ItemRepository;

import java.util.List;

/**
 * Interactor for searching catalog data
 */
public class CatalogInteractor {

    final ItemRepository catalogApi;
    final LikeManager likeStore;
    final AccountInteractor accountInteractor;

    public CatalogInteractor(ItemRepository catalogApi, LikeManager likeStore, AccountInteractor accountInteractor) {
        this.catalogApi = catalogApi;
        this.likeStore = likeStore;
        this.accountInteractor = accountInteractor;
    }

    public rx.Observable<TaggedValue<List<ItemLike>>> loadLikedItemPage(int index) {
        // observeOn moves work to the io scheduler before the like update, so the update and
        // everything downstream run there.
        return catalogApi.getLikedItemPage(index, accountInteractor.getSessionId())
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(new CatalogLoadAction(this));
    }

    public rx.Observable<TaggedValue<List<Item>>> searchPage(ItemListCondition condition, int index, KeyLabel sex) {
        // The session id is null when logged out and is passed on as is, together with the sex
        // filter.
        return catalogApi.searchItems(condition, index, accountInteractor.getSessionId(), sex)
                .observeOn(rx.schedulers.Schedulers.io())
                .doOnNext(new CatalogUpdateAction(this));
    }
}
