package net.valremex.android.data;

import net.valremex.android.data.repository.AuthRepository;
import net.valremex.android.domain.repository.SearchRepository;

/**
 * Supplies the SearchRepository bound in DataModule, passing through the AuthRepository taken from
 * provider.
 */
public final class FavoriteFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<AuthRepository> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public FavoriteFactory(DataModule module, d.a.a_2<AuthRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<SearchRepository> create(DataModule module, d.a.a_2<AuthRepository> provider) {
        return new FavoriteFactory(module, provider);
    }

    @Override
    public SearchRepository a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public SearchRepository get() {
        SearchRepository provided = module.provideSearchRepository(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
