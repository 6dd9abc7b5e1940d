/*
 * Dagger factory that makes a new UserPrefsInteractor on each get call from the UserPreferences
 * provider.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.state.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserPrefsInteractorFactory
implements Factory<UserPrefsInteractor> {

    private final Provider<UserPreferences> repositoryProvider;

    public UserPrefsInteractorFactory(Provider<UserPreferences> provider) {
        // Enforced only when assertions are enabled.
        assert (provider != null);
        this.repositoryProvider = provider;
    }

    public static Factory<UserPrefsInteractor> create(Provider<UserPreferences> provider) {
        return new UserPrefsInteractorFactory(provider);
    }

    @Override
    public UserPrefsInteractor get() {
        return newInstance();
    }

    public UserPrefsInteractor newInstance() {
        // Asks the provider once per build, so the interactor uses whichever UserPreferences the
        // provider returns.
        return new UserPrefsInteractor(repositoryProvider.get());
    }
}
