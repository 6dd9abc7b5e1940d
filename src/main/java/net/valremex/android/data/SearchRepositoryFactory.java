package net.valremex.android.data;

import net.valremex.android.data.preference.SessionStorage;
import net.valremex.android.domain.state.ResultCache;

/**
 * Supplies the ResultCache bound in DataModule, passing through the SessionStorage taken from
 * provider.
 */
public final class SearchRepositoryFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<SessionStorage> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null fails on the first
     * get().
     */
    public SearchRepositoryFactory(DataModule module, d.a.a_2<SessionStorage> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<ResultCache> create(DataModule module, d.a.a_2<SessionStorage> provider) {
        return new SearchRepositoryFactory(module, provider);
    }

    @Override
    public ResultCache a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public ResultCache get() {
        ResultCache provided = module.provideResultCache(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
