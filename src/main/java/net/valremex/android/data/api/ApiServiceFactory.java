package net.valremex.android.data.api;

import retrofit.RestAdapter;

/**
 * Supplies the ApiService proxy that ApiModule builds from the RestAdapter taken from provider.
 */
public final class ApiServiceFactory implements a.a.a_2 {

    private final ApiModule module;
    private final d.a.a_2<RestAdapter> provider;

    public ApiServiceFactory(ApiModule module, d.a.a_2<RestAdapter> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<ApiService> create(ApiModule module, d.a.a_2<RestAdapter> provider) {
        return new ApiServiceFactory(module, provider);
    }

    @Override
    public ApiService a() {
        return get();
    }

    /**
     * Each call asks for a RestAdapter and creates a new proxy. A null result throws.
     */
    public ApiService get() {
        ApiService provided = module.createApiService(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
