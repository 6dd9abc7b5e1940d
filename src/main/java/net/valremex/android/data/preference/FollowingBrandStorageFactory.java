/*
 * Dagger factory that builds a FollowingBrandStorage from injected SharedPreferences and Gson
 * providers. Each get call returns a new instance, and each new instance loads the brand list from
 * preferences again.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowingBrandStorageFactory
implements Factory<FollowingBrandStorage> {

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public FollowingBrandStorageFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        // These asserts only run when assertions are enabled, so otherwise a null provider shows
        // up as an exception in newInstance.
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
        assert (gsonProvider != null);
        this.gsonProvider = gsonProvider;
    }

    public static Factory<FollowingBrandStorage> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new FollowingBrandStorageFactory(preferencesProvider, gsonProvider);
    }

    @Override
    public FollowingBrandStorage get() {
        return newInstance();
    }

    public FollowingBrandStorage newInstance() {
        // Both providers are asked once for every instance built.
        return new FollowingBrandStorage(preferencesProvider.get(), gsonProvider.get());
    }
}
