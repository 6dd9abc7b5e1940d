package net.valremex.android.data;

import net.valremex.android.data.repository.KeywordRepository;
import net.valremex.android.domain.repository.CategoryRepository;

/**
 * Supplies the CategoryRepository bound in DataModule, passing through the KeywordRepository taken
 * from provider.
 */
public final class ItemFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<KeywordRepository> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public ItemFactory(DataModule module, d.a.a_2<KeywordRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<CategoryRepository> create(DataModule module, d.a.a_2<KeywordRepository> provider) {
        return new ItemFactory(module, provider);
    }

    @Override
    public CategoryRepository a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public CategoryRepository get() {
        CategoryRepository provided = module.provideCategoryRepository(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
