/*
 * Turns the RestAdapter from provider into an ApiService through ApiModule.createApiService, which
 * calls RestAdapter.create. Each get() makes a new proxy over whichever adapter provider returns,
 * so the calls use that adapter's endpoint, client and converter.
 */
package net.valremex.android.data.api;

import retrofit.RestAdapter;

public final class ApiServiceFactory implements dagger.internal.Factory<ApiService> {

    private final ApiModule module;
    private final javax.inject.Provider<RestAdapter> provider;

    public ApiServiceFactory(ApiModule module, javax.inject.Provider<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<ApiService> create(ApiModule module, javax.inject.Provider<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }

    public ApiService get() {
        ApiService provided = module.createApiService(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
