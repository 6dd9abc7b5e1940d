/*
 * Supplies BrandListInteractor for injection from two providers, one for BrandRepository and one
 * for AccountInteractor. Because the class implements Factory without a type argument,
 * createProvider is the typed entry point, returning it as Factory<BrandListInteractor>.
 */
package net.valremex.android.domain.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.valremex.android.domain.repository.BrandRepository;

/**
 * Dagger factory. Each get() builds a new BrandListInteractor from the repository and session
 * providers.
 */
public final class BrandListInteractorProvider implements Factory {
    private final Provider<BrandRepository> apiProvider;
    private final Provider<AccountInteractor> syncProvider;

    public BrandListInteractorProvider(Provider<BrandRepository> provider, Provider<AccountInteractor> provider2) {
        // Each null check runs only with assertions enabled; otherwise a null provider surfaces
        // when get() calls it.
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.syncProvider = provider2;
    }

    @Override // javax.inject.Provider
    public BrandListInteractor get() {
        return new BrandListInteractor(this.apiProvider.get(), this.syncProvider.get());
    }

    public static Factory<BrandListInteractor> createProvider(Provider<BrandRepository> provider, Provider<AccountInteractor> provider2) {
        return new BrandListInteractorProvider(provider, provider2);
    }
}
