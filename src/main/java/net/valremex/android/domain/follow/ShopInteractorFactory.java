package net.valremex.android.domain.follow;

import net.valremex.android.domain.repository.CategoryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ShopInteractor on every get().
 */
public final class ShopInteractorFactory
implements Factory<ShopInteractor> {

    private final Provider<CategoryRepository> shopApiProvider;

    public ShopInteractorFactory(Provider<CategoryRepository> provider) {
        // Checked only when assertions are enabled; otherwise a null provider fails at the first
        // get().
        assert (provider != null);
        this.shopApiProvider = provider;
    }

    public static Factory<ShopInteractor> create(Provider<CategoryRepository> provider) {
        return new ShopInteractorFactory(provider);
    }

    @Override
    public ShopInteractor get() {
        return newInstance();
    }

    public ShopInteractor newInstance() {
        return new ShopInteractor(shopApiProvider.get());
    }
}
