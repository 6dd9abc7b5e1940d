/*
 * Gives out an AccountRepository whose object is the AuthRepository from provider, passed through
 * DataModule.provideAccountRepository, which returns its argument as is. provider is consulted on
 * every get() and no copy is kept here, so whether one repository is shared is up to provider.
 */
package net.valremex.android.data;

import net.valremex.android.data.repository.AuthRepository;
import net.valremex.android.domain.repository.AccountRepository;

/**
 * Supplies the AccountRepository bound in DataModule, passing through the AuthRepository taken from
 * provider.
 */
public final class FavoriteFactory implements dagger.internal.Factory<AccountRepository> {

    private final DataModule module;
    private final javax.inject.Provider<AuthRepository> provider;

    public FavoriteFactory(DataModule module, javax.inject.Provider<AuthRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<AccountRepository> create(DataModule module, javax.inject.Provider<AuthRepository> provider) {
        return new FavoriteFactory(module, provider);
    }

    public AccountRepository get() {
        AccountRepository provided = module.provideAccountRepository(provider.get());
        // A null AuthRepository would pass straight through the module method, so it is caught
        // here and thrown as a NullPointerException.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
