package net.valremex.android.domain.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.valremex.android.domain.repository.BrandRepository;

/**
 * Dagger factory. Each get() builds a new UserListInteractor from the repository and session
 * providers.
 */
public final class UserListInteractorProvider implements Factory {
    private final Provider<BrandRepository> apiProvider;
    private final Provider<AccountInteractor> syncProvider;

    public UserListInteractorProvider(Provider<BrandRepository> provider, Provider<AccountInteractor> provider2) {
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.syncProvider = provider2;
    }

    @Override // javax.inject.Provider
    public UserListInteractor get() {
        return new UserListInteractor(this.apiProvider.get(), this.syncProvider.get());
    }

    /**
     * Uses the same argument order as the constructor: repository, then session.
     */
    public static Factory<UserListInteractor> createProvider(Provider<BrandRepository> provider, Provider<AccountInteractor> provider2) {
        return new UserListInteractorProvider(provider, provider2);
    }
}
