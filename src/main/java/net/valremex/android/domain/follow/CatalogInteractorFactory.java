/*
 * Dagger factory that creates a new CatalogInteractor on each get call from providers of the item
 * repository, the like manager and the account interactor. Whether those dependencies are shared
 * depends on what the providers return.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogInteractorFactory
implements Factory<CatalogInteractor> {

    private final Provider<ItemRepository> catalogApiProvider;
    private final Provider<LikeManager> likeStoreProvider;
    private final Provider<AccountInteractor> accountInteractorProvider;

    public CatalogInteractorFactory(Provider<ItemRepository> catalogApiProvider, Provider<LikeManager> likeStoreProvider, Provider<AccountInteractor> accountInteractorProvider) {
        // These checks only run when assertions are enabled; when they are off, a null provider is
        // accepted and fails later, when newInstance calls get on it.
        assert (catalogApiProvider != null);
        this.catalogApiProvider = catalogApiProvider;
        assert (likeStoreProvider != null);
        this.likeStoreProvider = likeStoreProvider;
        assert (accountInteractorProvider != null);
        this.accountInteractorProvider = accountInteractorProvider;
    }

    public static Factory<CatalogInteractor> create(Provider<ItemRepository> catalogApiProvider, Provider<LikeManager> likeStoreProvider, Provider<AccountInteractor> accountInteractorProvider) {
        return new CatalogInteractorFactory(catalogApiProvider, likeStoreProvider, accountInteractorProvider);
    }

    @Override
    public CatalogInteractor get() {
        return newInstance();
    }

    public CatalogInteractor newInstance() {
        // Each provider is asked once per build, in argument order.
        return new CatalogInteractor(catalogApiProvider.get(), likeStoreProvider.get(), accountInteractorProvider.get());
    }
}
