package net.valremex.android.data;

import net.valremex.android.data.preference.FollowingBrandStorage;
import net.valremex.android.domain.state.BrandCache;

/**
 * Supplies the BrandCache bound in DataModule, passing through the FollowingBrandStorage taken
 * from provider.
 */
public final class SearchFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<FollowingBrandStorage> provider;

    public SearchFactory(DataModule module, d.a.a_2<FollowingBrandStorage> provider) {
        // Assertions are checked only when they are enabled; otherwise a null fails on the first
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<BrandCache> create(DataModule module, d.a.a_2<FollowingBrandStorage> provider) {
        return new SearchFactory(module, provider);
    }

    @Override
    public BrandCache a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public BrandCache get() {
        BrandCache provided = module.provideBrandCache(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
