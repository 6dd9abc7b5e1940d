package net.valremex.android.data;

import net.valremex.android.data.repository.KeywordRepository;
import net.valremex.android.domain.repository.CategoryRepository;

/**
 * Supplies the CategoryRepository bound in DataModule, passing through the KeywordRepository taken
 * from provider.
 */
public final class ItemFactory implements dagger.internal.Factory<CategoryRepository> {

    private final DataModule module;
    private final javax.inject.Provider<KeywordRepository> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public ItemFactory(DataModule module, javax.inject.Provider<KeywordRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<CategoryRepository> create(DataModule module, javax.inject.Provider<KeywordRepository> provider) {
        return new ItemFactory(module, provider);
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public CategoryRepository get() {
        CategoryRepository provided = module.provideCategoryRepository(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
