/*
 * Supplies ItemDataRepository for injection; get() and newInstance share one path, each asking the
 * stored ApiService provider for the service and wrapping it in a fresh repository.
 */
package net.valremex.android.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.valremex.android.data.api.ApiService;

/**
 * Builds a new ItemDataRepository on every get(); the component keeps one through its scoped provider.
 */
public final class ItemDataRepositoryFactory
implements Factory<ItemDataRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public ItemDataRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<ItemDataRepository> create(Provider<ApiService> apiServiceProvider) {
        return new ItemDataRepositoryFactory(apiServiceProvider);
    }

    @Override
    public ItemDataRepository get() {
        return newInstance();
    }

    public ItemDataRepository newInstance() {
        // The provider is asked on each call, so repositories built at different times each get
        // whatever ApiService it returns at that time.
        return new ItemDataRepository(apiServiceProvider.get());
    }
}
