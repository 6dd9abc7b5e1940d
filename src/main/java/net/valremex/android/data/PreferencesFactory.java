/*
 * Opens the app's SharedPreferences: each get() takes a Context from provider and calls
 * DataModule.providePreferences, which opens the private file named valremex. Because Android
 * returns one object per file name in a process, repeated calls end up sharing the same
 * preferences.
 */
package net.valremex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

public final class PreferencesFactory implements dagger.internal.Factory<SharedPreferences> {

    private final DataModule module;
    private final javax.inject.Provider<Context> provider;

    public PreferencesFactory(DataModule module, javax.inject.Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<SharedPreferences> create(DataModule module, javax.inject.Provider<Context> provider) {
        return new PreferencesFactory(module, provider);
    }

    public SharedPreferences get() {
        SharedPreferences provided = module.providePreferences(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
