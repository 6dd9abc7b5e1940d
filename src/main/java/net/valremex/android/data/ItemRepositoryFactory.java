/*
 * Hands out UserPreferences: get() fetches a UserPreferencesStorage from provider, and
 * DataModule.provideUserPreferences returns that same object under the UserPreferences interface.
 * Both collaborators are fixed at construction and nothing is kept between calls, so each get()
 * repeats the lookup.
 */
package net.valremex.android.data;

import net.valremex.android.data.preference.UserPreferencesStorage;
import net.valremex.android.domain.state.UserPreferences;

/**
 * Supplies the UserPreferences bound in DataModule, passing through the UserPreferencesStorage taken
 * from provider.
 */
public final class ItemRepositoryFactory implements dagger.internal.Factory<UserPreferences> {

    private final DataModule module;
    private final javax.inject.Provider<UserPreferencesStorage> provider;

    public ItemRepositoryFactory(DataModule module, javax.inject.Provider<UserPreferencesStorage> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<UserPreferences> create(DataModule module, javax.inject.Provider<UserPreferencesStorage> provider) {
        return new ItemRepositoryFactory(module, provider);
    }

    public UserPreferences get() {
        UserPreferences provided = module.provideUserPreferences(provider.get());
        // This guards against a null UserPreferencesStorage, which the pass-through method would
        // otherwise hand on unchanged.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
