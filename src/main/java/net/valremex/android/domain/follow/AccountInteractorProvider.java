/*
 * Builds a new AccountInteractor each time get() is called, resolving one instance from each of
 * four providers at that moment rather than at construction. The constructor stores the providers,
 * get() does the work, and createProvider is a static route to the same constructor that returns
 * the result typed as Factory<AccountInteractor>.
 */
package net.valremex.android.domain.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.valremex.android.domain.state.SessionCache;
import net.valremex.android.domain.state.DeviceIdStore;
import net.valremex.android.domain.repository.AccountRepository;

public final class AccountInteractorProvider implements Factory {
    private final Provider<SessionCache> resultCacheProvider;
    private final Provider<AccountRepository> searchRepositoryProvider;
    private final Provider<DeviceIdStore> tokenStoreProvider;
    private final Provider<UserPrefsInteractor> userPrefsInteractorProvider;

    /**
     * Argument order must match the AccountInteractor constructor: cache, account repository, device id
     * store, prefs. The asserts only run when assertions are enabled.
     */
    public AccountInteractorProvider(Provider<SessionCache> provider, Provider<AccountRepository> provider2, Provider<DeviceIdStore> provider3, Provider<UserPrefsInteractor> provider4) {
        assert provider != null;
        this.resultCacheProvider = provider;
        assert provider2 != null;
        this.searchRepositoryProvider = provider2;
        assert provider3 != null;
        this.tokenStoreProvider = provider3;
        assert provider4 != null;
        this.userPrefsInteractorProvider = provider4;
    }

    /**
     * Each call builds a new AccountInteractor. Whether its four dependencies are shared between
     * calls depends only on what the injected providers return.
     */
    @Override // javax.inject.Provider
    public AccountInteractor get() {
        // The arguments are passed positionally, so reordering them here or in the
        // AccountInteractor constructor would mix up the dependencies.
        return new AccountInteractor(this.resultCacheProvider.get(), this.searchRepositoryProvider.get(), this.tokenStoreProvider.get(), this.userPrefsInteractorProvider.get());
    }

    /**
     * Equivalent to calling the constructor directly, but the declared return type gives callers
     * the typed Factory<AccountInteractor>.
     */
    public static Factory<AccountInteractor> createProvider(Provider<SessionCache> provider, Provider<AccountRepository> provider2, Provider<DeviceIdStore> provider3, Provider<UserPrefsInteractor> provider4) {
        return new AccountInteractorProvider(provider, provider2, provider3, provider4);
    }
}
