/*
 * Assembles the RestAdapter behind ApiService from four separately provided parts: the endpoint,
 * the OkHttpClient, the Gson and the log level. get() calls the providers in that order and hands
 * the results to ApiModule.buildRestAdapter, which wraps the client in an OkClient and the Gson in
 * a GsonConverter. Nothing is cached, so every get() builds a new adapter and asks each provider
 * again.
 */
package net.valremex.android.data.api;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import retrofit.Endpoint;
import retrofit.RestAdapter;

public final class RestAdapterFactory implements dagger.internal.Factory<RestAdapter> {

    private final ApiModule module;
    private final javax.inject.Provider<Endpoint> endpointProvider;
    private final javax.inject.Provider<OkHttpClient> clientProvider;
    private final javax.inject.Provider<Gson> gsonProvider;
    private final javax.inject.Provider<RestAdapter.LogLevel> levelProvider;

    public RestAdapterFactory(ApiModule module,
                              javax.inject.Provider<Endpoint> endpointProvider,
                              javax.inject.Provider<OkHttpClient> clientProvider,
                              javax.inject.Provider<Gson> gsonProvider,
                              javax.inject.Provider<RestAdapter.LogLevel> levelProvider) {
        assert module != null;
        this.module = module;
        assert endpointProvider != null;
        this.endpointProvider = endpointProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
        assert gsonProvider != null;
        this.gsonProvider = gsonProvider;
        assert levelProvider != null;
        this.levelProvider = levelProvider;
    }

    public static dagger.internal.Factory<RestAdapter> create(ApiModule module,
                                                              javax.inject.Provider<Endpoint> endpointProvider,
                                                              javax.inject.Provider<OkHttpClient> clientProvider,
                                                              javax.inject.Provider<Gson> gsonProvider,
                                                              javax.inject.Provider<RestAdapter.LogLevel> levelProvider) {
        return new RestAdapterFactory(module, endpointProvider, clientProvider, gsonProvider, levelProvider);
    }

    public RestAdapter get() {
        // With this package's factories behind the providers, each call also builds a new
        // OkHttpClient and cache and rereads the endpoint property. The Gson's date pattern
        // decides how dates in request and response bodies are converted.
        RestAdapter provided = module.buildRestAdapter(endpointProvider.get(), clientProvider.get(), gsonProvider.get(), levelProvider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
