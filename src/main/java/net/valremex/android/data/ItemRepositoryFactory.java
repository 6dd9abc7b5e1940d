package net.valremex.android.data;

import net.valremex.android.data.preference.UserPreferencesStorage;
import net.valremex.android.domain.state.UserSession;

/**
 * Supplies the UserSession bound in DataModule, passing through the UserPreferencesStorage taken
 * from provider.
 */
public final class ItemRepositoryFactory implements a.a.a_2 {

    private final DataModule module;
    private final d.a.a_2<UserPreferencesStorage> provider;

    /**
     * Assertions are checked only when they are enabled; otherwise a null is stored and fails on
     * the first get().
     */
    public ItemRepositoryFactory(DataModule module, d.a.a_2<UserPreferencesStorage> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<UserSession> create(DataModule module, d.a.a_2<UserPreferencesStorage> provider) {
        return new ItemRepositoryFactory(module, provider);
    }

    @Override
    public UserSession a() {
        return get();
    }

    /**
     * Asks provider on every call and caches nothing. A null result throws.
     */
    public UserSession get() {
        UserSession provided = module.provideUserSession(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
