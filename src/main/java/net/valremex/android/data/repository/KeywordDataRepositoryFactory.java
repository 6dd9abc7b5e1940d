/*
 * Supplies KeywordDataRepository for injection: the constructor stores the ApiService provider,
 * and each get() passes through newInstance, which reads the provider and wraps the service.
 */
package net.valremex.android.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.valremex.android.data.api.ApiService;

/**
 * Builds a new KeywordDataRepository on every get(); the component keeps one through its scoped provider.
 */
public final class KeywordDataRepositoryFactory
implements Factory<KeywordDataRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public KeywordDataRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        // Skipped unless assertions are enabled; a null provider then passes construction and
        // throws a NullPointerException in newInstance.
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<KeywordDataRepository> create(Provider<ApiService> apiServiceProvider) {
        return new KeywordDataRepositoryFactory(apiServiceProvider);
    }

    @Override
    public KeywordDataRepository get() {
        return newInstance();
    }

    public KeywordDataRepository newInstance() {
        return new KeywordDataRepository(apiServiceProvider.get());
    }
}
