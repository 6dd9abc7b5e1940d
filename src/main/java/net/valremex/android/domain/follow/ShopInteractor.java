package net.valremex.android.domain.follow;

import net.valremex.android.domain.entity.Keyword;
import net.valremex.android.domain.repository.CategoryRepository;

import java.util.List;

public class ShopInteractor
{
    private final CategoryRepository shopApi;

    /**
     * Package-private, so instances are created through ShopInteractorFactory or from inside this
     * package.
     */
    ShopInteractor(CategoryRepository shopApi) {
        this.shopApi = shopApi;
    }

    public rx.Observable<List<Keyword>> getShops() {
        return shopApi.getCategories();
    }

    public rx.Observable<List<Keyword>> searchShops(String str) {
        return shopApi.getCategory(str);
    }
}
