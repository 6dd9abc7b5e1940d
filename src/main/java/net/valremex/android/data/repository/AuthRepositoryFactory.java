/*
 * Supplies AuthRepository for injection: the factory keeps only the ApiService provider, and get()
 * goes through newInstance, which builds the repository around whatever that provider returns.
 */
package net.valremex.android.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.valremex.android.data.api.ApiService;

/**
 * Builds a new AuthRepository on every get(); the component keeps one through its scoped provider.
 */
public final class AuthRepositoryFactory
implements Factory<AuthRepository> {

    private final Provider<ApiService> apiServiceProvider;

    public AuthRepositoryFactory(Provider<ApiService> apiServiceProvider) {
        // Only enforced with assertions on; without them a null provider shows up as a
        // NullPointerException on the first get().
        assert (apiServiceProvider != null);
        this.apiServiceProvider = apiServiceProvider;
    }

    public static Factory<AuthRepository> create(Provider<ApiService> apiServiceProvider) {
        return new AuthRepositoryFactory(apiServiceProvider);
    }

    @Override
    public AuthRepository get() {
        return newInstance();
    }

    public AuthRepository newInstance() {
        return new AuthRepository(apiServiceProvider.get());
    }
}
