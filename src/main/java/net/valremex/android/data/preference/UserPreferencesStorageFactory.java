/*
 * Dagger factory that builds a new UserPreferencesStorage from the SharedPreferences and Gson
 * providers on each get call. Every new instance reads the stored gender again in its constructor.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPreferencesStorageFactory
implements Factory<UserPreferencesStorage> {

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public UserPreferencesStorageFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider fails in
        // newInstance.
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
        assert (gsonProvider != null);
        this.gsonProvider = gsonProvider;
    }

    public static Factory<UserPreferencesStorage> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new UserPreferencesStorageFactory(preferencesProvider, gsonProvider);
    }

    @Override
    public UserPreferencesStorage get() {
        return newInstance();
    }

    public UserPreferencesStorage newInstance() {
        // The providers are queried once for each instance built.
        return new UserPreferencesStorage(preferencesProvider.get(), gsonProvider.get());
    }
}
