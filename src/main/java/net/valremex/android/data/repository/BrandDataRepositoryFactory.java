/*
 * Supplies BrandDataRepository for injection by holding the ApiService provider and calling it
 * inside newInstance, so the service is resolved when a repository is built rather than when this
 * factory is.
 */
package net.valremex.android.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.valremex.android.data.api.ApiService;

/**
 * Builds a new BrandDataRepository on every get(); the component keeps one through its scoped provider.
 */
public final class BrandDataRepositoryFactory
implements Factory<BrandDataRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public BrandDataRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        // With assertions disabled this check is skipped, and a null provider only fails once
        // newInstance dereferences it.
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<BrandDataRepository> create(Provider<ApiService> apiServiceProvider) {
        return new BrandDataRepositoryFactory(apiServiceProvider);
    }

    @Override
    public BrandDataRepository get() {
        return newInstance();
    }

    public BrandDataRepository newInstance() {
        return new BrandDataRepository(apiServiceProvider.get());
    }
}
