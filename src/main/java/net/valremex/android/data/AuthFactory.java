/*
 * Hands out a DeviceIdStore by asking provider for a DeviceIdStorage on every get() and returning
 * it through DataModule.provideDeviceIdStore, which returns its argument unchanged. No instance is
 * held here, so whether callers share one object depends on provider.
 */
package net.valremex.android.data;

import net.valremex.android.data.preference.DeviceIdStorage;
import net.valremex.android.domain.state.DeviceIdStore;

/**
 * Supplies the DeviceIdStore bound in DataModule, passing through the DeviceIdStorage taken from
 * provider.
 */
public final class AuthFactory implements dagger.internal.Factory<DeviceIdStore> {

    private final DataModule module;
    private final javax.inject.Provider<DeviceIdStorage> provider;

    public AuthFactory(DataModule module, javax.inject.Provider<DeviceIdStorage> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<DeviceIdStore> create(DataModule module, javax.inject.Provider<DeviceIdStorage> provider) {
        return new AuthFactory(module, provider);
    }

    public DeviceIdStore get() {
        DeviceIdStore provided = module.provideDeviceIdStore(provider.get());
        // A null from provider comes back null from the module method, so it is turned into this
        // exception rather than returned.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
