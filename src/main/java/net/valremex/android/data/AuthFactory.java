package net.valremex.android.data;

import net.valremex.android.data.preference.DeviceIdStorage;
import net.valremex.android.domain.state.TokenStore;

/**
 * Supplies the TokenStore bound in DataModule, passing through the DeviceIdStorage taken from
 * provider.
 */
public final class AuthFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<DeviceIdStorage> provider;

    public AuthFactory(DataModule module, d.a.a_2<DeviceIdStorage> provider) {
        // Assertions are checked only when they are enabled; otherwise a null fails on the first
        // get().
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<TokenStore> create(DataModule module, d.a.a_2<DeviceIdStorage> provider) {
        return new AuthFactory(module, provider);
    }

    @Override
    public TokenStore a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public TokenStore get() {
        TokenStore provided = module.provideTokenStore(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
