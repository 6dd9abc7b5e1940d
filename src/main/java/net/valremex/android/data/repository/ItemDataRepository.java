/*
 * Wraps the item endpoints of ApiService in cold Observables built on ApiCall, one request per
 * subscription. The two paging methods pass the returned list through PageTagger, which pairs it
 * with a flag that is true only for a non-empty page. The like methods hand on the server result
 * as is.
 */
package net.valremex.android.data.repository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.valremex.android.data.api.ApiService;
import net.valremex.android.data.api.request.ItemIdsRequest;
import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.entity.TaggedValue;
import net.valremex.android.domain.repository.ItemRepository;

import retrofit.Callback;
import rx.Observable;

/**
 * Item pages and likes. A page is flagged when it is not empty, so the loader asks for the next.
 */
public class ItemDataRepository implements ItemRepository {

    private final ApiService api;

    public ItemDataRepository(ApiService api) {
        this.api = api;
    }

    @Override
    public Observable<TaggedValue<List<ItemLike>>> getLikedItemPage(final int page, final String token) {
        return Observable.create(new ApiCall<List<ItemLike>>() {
            @Override
            void enqueue(Callback<List<ItemLike>> callback) {
                // Example: if page 4 comes back empty, PageTagger emits that empty list tagged
                // false; a page of any other size is tagged true.
                api.likingItems(page, token, callback);
            }
        }).map(new PageTagger<ItemLike>());
    }

    /**
     * Maps each item id to whether the user likes it.
     */
    @Override
    public Observable<Map<String, Boolean>> checkItemLikes(final List<Item> items, final String token) {
        // The ids are gathered now, when the method is called, not at subscription. Later changes
        // to items do not reach the request, and every resubscription sends the same ids. Order
        // and duplicates are kept, and an empty items list still sends a request with no ids.
        final List<String> ids = new ArrayList<>();
        for (Item item : items) {
            ids.add(item.getId());
        }
        return Observable.create(new ApiCall<Map<String, Boolean>>() {
            @Override
            void enqueue(Callback<Map<String, Boolean>> callback) {
                api.checkLiking(new ItemIdsRequest(ids), token, callback);
            }
        });
    }

    /**
     * Emits one null, then completes.
     */
    @Override
    public Observable<Void> setItemLike(final Item item, final boolean isLiked, final String token) {
        return Observable.create(new ApiCall<Void>() {
            @Override
            void enqueue(Callback<Void> callback) {
                // true calls likeItem and false calls unlikeItem, both with the same item id and
                // callback.
                if (isLiked) {
                    api.likeItem(item.getId(), token, callback);
                } else {
                    api.unlikeItem(item.getId(), token, callback);
                }
            }
        });
    }

    /**
     * The search endpoint takes no session token, so token is not sent.
     */
    @Override
    public Observable<TaggedValue<List<Item>>> searchItems(final ItemListCondition condition, final int pageIndex,
                                                           String token, final KeyLabel sex) {
        return Observable.create(new ApiCall<List<Item>>() {
            @Override
            void enqueue(Callback<List<Item>> callback) {
                // condition and sex are read here, at subscription time, while pageIndex was fixed
                // when searchItems was called.
                api.searchItems(condition.getBrandNames(), condition.getParams(), pageIndex, sex.getKey(), callback);
            }
        }).map(new PageTagger<Item>());
    }
}
