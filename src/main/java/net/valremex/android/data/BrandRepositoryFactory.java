/*
 * Supplies the BrandRepository binding from a BrandDataRepository: get() reads provider, then
 * DataModule.provideBrandRepository returns that object under its interface type. The factory
 * keeps only the module and provider and holds no result between calls.
 */
package net.valremex.android.data;

import net.valremex.android.data.repository.BrandDataRepository;
import net.valremex.android.domain.repository.BrandRepository;

public final class BrandRepositoryFactory implements dagger.internal.Factory<BrandRepository> {

    private final DataModule module;
    private final javax.inject.Provider<BrandDataRepository> provider;

    public BrandRepositoryFactory(DataModule module, javax.inject.Provider<BrandDataRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<BrandRepository> create(DataModule module, javax.inject.Provider<BrandDataRepository> provider) {
        return new BrandRepositoryFactory(module, provider);
    }

    public BrandRepository get() {
        BrandRepository provided = module.provideBrandRepository(provider.get());
        // A null result is rejected here instead of reaching whatever was injected with this
        // BrandRepository.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
