package net.valremex.android.data;

import net.valremex.android.data.repository.BrandDataRepository;
import net.valremex.android.domain.repository.BrandRepository;

/**
 * Supplies the BrandRepository bound in DataModule, passing through the BrandDataRepository taken
 * from provider.
 */
public final class UserFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<BrandDataRepository> provider;

    public UserFactory(DataModule module, d.a.a_2<BrandDataRepository> provider) {
        // Assertions are checked only when they are enabled; otherwise a null is stored and fails
        // on the first get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<BrandRepository> create(DataModule module, d.a.a_2<BrandDataRepository> provider) {
        return new UserFactory(module, provider);
    }

    @Override
    public BrandRepository a() {
        return get();
    }

    /**
     * Asks provider again on every call and caches nothing. A null result throws instead of being
     * returned.
     */
    public BrandRepository get() {
        BrandRepository provided = module.provideBrandRepository(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
