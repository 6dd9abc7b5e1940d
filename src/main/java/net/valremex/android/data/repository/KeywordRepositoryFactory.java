package net.valremex.android.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.valremex.android.data.api.ApiService;

/**
 * Builds a new KeywordRepository on every get(); the component keeps one through its scoped provider.
 */
public final class KeywordRepositoryFactory
implements Factory<KeywordRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public KeywordRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<KeywordRepository> create(Provider<ApiService> apiServiceProvider) {
        return new KeywordRepositoryFactory(apiServiceProvider);
    }

    @Override
    public KeywordRepository get() {
        return newInstance();
    }

    public KeywordRepository newInstance() {
        return new KeywordRepository(apiServiceProvider.get());
    }
}
