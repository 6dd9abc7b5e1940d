package net.valremex.android.data;

import net.valremex.android.data.repository.ItemDataRepository;
import net.valremex.android.domain.repository.ItemRepository;

/**
 * Supplies the ItemRepository bound in DataModule, passing through the ItemDataRepository taken
 * from provider.
 */
public final class BrandFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<ItemDataRepository> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public BrandFactory(DataModule module, d.a.a_2<ItemDataRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<ItemRepository> create(DataModule module, d.a.a_2<ItemDataRepository> provider) {
        return new BrandFactory(module, provider);
    }

    @Override
    public ItemRepository a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public ItemRepository get() {
        ItemRepository provided = module.provideItemRepository(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
