/*
 * Supplies LikeManager to the dependency graph. The constructor stores one provider per
 * dependency, and every get() or newInstance() asks each provider again and builds a fresh
 * LikeManager. Whether two LikeManager instances share a repository, interactor or bus therefore
 * depends only on how those providers are scoped.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.repository.ItemRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new LikeManager from the three providers on every get().
 */
public final class LikeManagerFactory
implements Factory<LikeManager> {

    /**
     * Provides the ItemRepository that becomes LikeManager's first constructor argument.
     */
    private final Provider<ItemRepository> catalogApiProvider;
    private final Provider<AccountInteractor> accountInteractorProvider;
    private final Provider<de.greenrobot.event.EventBus> eventBusProvider;

    public LikeManagerFactory(Provider<ItemRepository> catalogApiProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<de.greenrobot.event.EventBus> eventBusProvider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert (catalogApiProvider != null);
        this.catalogApiProvider = catalogApiProvider;
        assert (accountInteractorProvider != null);
        this.accountInteractorProvider = accountInteractorProvider;
        assert (eventBusProvider != null);
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point with the same effect as the constructor, typed as the Factory interface.
     */
    public static Factory<LikeManager> create(Provider<ItemRepository> catalogApiProvider, Provider<AccountInteractor> accountInteractorProvider, Provider<de.greenrobot.event.EventBus> eventBusProvider) {
        return new LikeManagerFactory(catalogApiProvider, accountInteractorProvider, eventBusProvider);
    }

    @Override
    public LikeManager get() {
        return newInstance();
    }

    public LikeManager newInstance() {
        // The providers are called in argument order: the repository, then the account interactor,
        // then the event bus.
        return new LikeManager(catalogApiProvider.get(), accountInteractorProvider.get(), eventBusProvider.get());
    }
}
