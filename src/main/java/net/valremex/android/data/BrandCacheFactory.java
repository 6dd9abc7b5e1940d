/*
 * Produces the BrandCache binding: each get() takes a FollowingBrandStorage from provider, and
 * DataModule.provideBrandCache returns that same object typed as BrandCache. Nothing is cached in
 * this class.
 */
package net.valremex.android.data;

import net.valremex.android.data.preference.FollowingBrandStorage;
import net.valremex.android.domain.state.BrandCache;

public final class BrandCacheFactory implements dagger.internal.Factory<BrandCache> {

    private final DataModule module;
    private final javax.inject.Provider<FollowingBrandStorage> provider;

    public BrandCacheFactory(DataModule module, javax.inject.Provider<FollowingBrandStorage> provider) {
        // These asserts run only when assertions are enabled; otherwise a null module or provider
        // is stored and fails at the first get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<BrandCache> create(DataModule module, javax.inject.Provider<FollowingBrandStorage> provider) {
        return new BrandCacheFactory(module, provider);
    }

    public BrandCache get() {
        BrandCache provided = module.provideBrandCache(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
