/*
 * Yields an ItemRepository: get() pulls an ItemDataRepository from provider, and
 * DataModule.provideItemRepository passes it back as the ItemRepository interface. Each call goes
 * to provider again, so any reuse of one instance is provider's doing.
 */
package net.valremex.android.data;

import net.valremex.android.data.repository.ItemDataRepository;
import net.valremex.android.domain.repository.ItemRepository;

public final class BrandFactory implements dagger.internal.Factory<ItemRepository> {

    private final DataModule module;
    private final javax.inject.Provider<ItemDataRepository> provider;

    public BrandFactory(DataModule module, javax.inject.Provider<ItemDataRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<ItemRepository> create(DataModule module, javax.inject.Provider<ItemDataRepository> provider) {
        return new BrandFactory(module, provider);
    }

    public ItemRepository get() {
        ItemRepository provided = module.provideItemRepository(provider.get());
        // A null from provider surfaces here as a NullPointerException, because the module method
        // returns its argument as is.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
