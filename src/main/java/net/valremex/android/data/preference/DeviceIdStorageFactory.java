/*
 * Dagger factory that builds a new DeviceIdStorage from the injected SharedPreferences provider on
 * every get call; it caches nothing itself.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceIdStorageFactory
implements Factory<DeviceIdStorage> {

    private final Provider<SharedPreferences> preferencesProvider;

    public DeviceIdStorageFactory(Provider<SharedPreferences> preferencesProvider) {
        // This check only runs when assertions are enabled; otherwise a null provider fails later,
        // in newInstance.
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
    }

    public static  Factory<DeviceIdStorage> create(Provider<SharedPreferences> preferencesProvider) {
        return new DeviceIdStorageFactory(preferencesProvider);
    }

    @Override
    public DeviceIdStorage get() {
        return newInstance();
    }

    public DeviceIdStorage newInstance() {
        // The provider is asked on every build, so each instance gets whatever preferences it
        // supplies at that moment.
        return new DeviceIdStorage(preferencesProvider.get());
    }
}
