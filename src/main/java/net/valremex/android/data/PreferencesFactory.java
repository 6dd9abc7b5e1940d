package net.valremex.android.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Supplies the private SharedPreferences from DataModule, using the Context taken from provider.
 */
public final class PreferencesFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<Context> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null fails on the first
     * get().
     */
    public PreferencesFactory(DataModule module, d.a.a_2<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<SharedPreferences> create(DataModule module, d.a.a_2<Context> provider) {
        return new PreferencesFactory(module, provider);
    }

    @Override
    public SharedPreferences a() {
        return get();
    }

    /**
     * Asks provider for a Context on every call. A null result throws.
     */
    public SharedPreferences get() {
        SharedPreferences provided = module.providePreferences(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
