package net.valremex.android.domain.repository;

import java.util.List;
import java.util.Map;

import net.valremex.android.domain.entity.Item;
import net.valremex.android.domain.entity.ItemLike;
import net.valremex.android.domain.entity.ItemListCondition;
import net.valremex.android.domain.entity.KeyLabel;
import net.valremex.android.domain.entity.TaggedValue;

/**
 * 商品データ取得リポジトリ
 */
public interface ItemRepository {
    /**
     * The page list comes wrapped in a TaggedValue. The write-style call also carries a CSRF
     * token.
     */
    rx.Observable<TaggedValue<List<ItemLike>>> getLikedItemPage(int page, String csrfToken);

    /*
     * ----- Item like
     */
    rx.Observable<Map<String, Boolean>> checkItemLikes(List<Item> ids, String csrfToken);
    /**
     * Sets or clears the like on one item, depending on isLiked.
     */
    rx.Observable<Void> setItemLike(Item item, boolean isLiked, String csrfToken);

    /**
     * Takes the filter condition, the page index, the session token and the sex filter. Results
     * come wrapped in a TaggedValue.
     */
    rx.Observable<TaggedValue<List<Item>>> searchItems(ItemListCondition condition, int pageIndex, String sessionToken, KeyLabel sex);
}
