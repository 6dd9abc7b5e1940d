package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.repository.KeywordRepository;

import java.util.List;

public class KeywordInteractor
{
    private final KeywordRepository shopApi;

    /**
     * Package-private, so instances are created through KeywordInteractorFactory or from inside this
     * package.
     */
    KeywordInteractor(KeywordRepository shopApi) {
        this.shopApi = shopApi;
    }

    public rx.Observable<List<Keyword>> getShops() {
        return shopApi.getCategories();
    }

    public rx.Observable<List<Keyword>> searchShops(String str) {
        return shopApi.getCategory(str);
    }
}
