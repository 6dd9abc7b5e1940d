package net.valremex.android.domain.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.valremex.android.domain.state.ResultCache;
import net.valremex.android.domain.state.TokenStore;
import net.valremex.android.domain.repository.SearchRepository;

/**
 * Dagger factory that builds a new AccountInteractor on every get(). It does not cache the
 * instance.
 */
public final class SyncProvider implements Factory {
    private final Provider<ResultCache> resultCacheProvider;
    private final Provider<SearchRepository> searchRepositoryProvider;
    private final Provider<TokenStore> tokenStoreProvider;
    private final Provider<UserPrefsInteractor> userPrefsInteractorProvider;

    /**
     * Argument order must match the AccountInteractor constructor: cache, search repository, token
     * store, prefs. The asserts only run when assertions are enabled.
     */
    public SyncProvider(Provider<ResultCache> provider, Provider<SearchRepository> provider2, Provider<TokenStore> provider3, Provider<UserPrefsInteractor> provider4) {
        assert provider != null;
        this.resultCacheProvider = provider;
        assert provider2 != null;
        this.searchRepositoryProvider = provider2;
        assert provider3 != null;
        this.tokenStoreProvider = provider3;
        assert provider4 != null;
        this.userPrefsInteractorProvider = provider4;
    }

    @Override // javax.inject.Provider
    public AccountInteractor get() {
        return new AccountInteractor(this.resultCacheProvider.get(), this.searchRepositoryProvider.get(), this.tokenStoreProvider.get(), this.userPrefsInteractorProvider.get());
    }

    /**
     * Takes the same four providers, in the same order, as the constructor.
     */
    public static Factory<AccountInteractor> createProvider(Provider<ResultCache> provider, Provider<SearchRepository> provider2, Provider<TokenStore> provider3, Provider<UserPrefsInteractor> provider4) {
        return new SyncProvider(provider, provider2, provider3, provider4);
    }
}
