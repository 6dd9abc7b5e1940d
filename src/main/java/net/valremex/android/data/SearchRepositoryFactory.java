/*
 * Supplies the SessionCache binding by taking a SessionStorage from provider on every get() and
 * returning it through DataModule.provideSessionCache, which returns its argument without wrapping
 * it. The factory holds just the module and provider, so any single shared session object must
 * come from provider.
 */
package net.valremex.android.data;

import net.valremex.android.data.preference.SessionStorage;
import net.valremex.android.domain.state.SessionCache;

/**
 * Supplies the SessionCache bound in DataModule, passing through the SessionStorage taken from
 * provider.
 */
public final class SearchRepositoryFactory implements dagger.internal.Factory<SessionCache> {

    private final DataModule module;
    private final javax.inject.Provider<SessionStorage> provider;

    public SearchRepositoryFactory(DataModule module, javax.inject.Provider<SessionStorage> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<SessionCache> create(DataModule module, javax.inject.Provider<SessionStorage> provider) {
        return new SearchRepositoryFactory(module, provider);
    }

    public SessionCache get() {
        SessionCache provided = module.provideSessionCache(provider.get());
        // This stops a null SessionStorage from being handed out as the session cache.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
