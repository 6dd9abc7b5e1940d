/*
 * Dagger factory that produces a new SessionStorage on each get call from the SharedPreferences
 * and Gson providers. Each instance starts with no user in memory and loads one from preferences
 * on demand.
 */
package net.valremex.android.data.preference;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionStorageFactory
implements Factory<SessionStorage> {

    private final Provider<SharedPreferences> preferencesProvider;
    private final Provider<Gson> gsonProvider;

    public SessionStorageFactory(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        // These are checked only when assertions are enabled; otherwise a null provider fails when
        // newInstance calls get on it.
        assert (preferencesProvider != null);
        this.preferencesProvider = preferencesProvider;
        assert (gsonProvider != null);
        this.gsonProvider = gsonProvider;
    }

    public static Factory<SessionStorage> create(Provider<SharedPreferences> preferencesProvider, Provider<Gson> gsonProvider) {
        return new SessionStorageFactory(preferencesProvider, gsonProvider);
    }

    @Override
    public SessionStorage get() {
        return newInstance();
    }

    public SessionStorage newInstance() {
        return new SessionStorage(preferencesProvider.get(), gsonProvider.get());
    }
}
