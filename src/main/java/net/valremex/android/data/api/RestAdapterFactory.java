package net.valremex.android.data.api;

import com.google.gson.Gson;
import com.squareup.okhttp.OkHttpClient;

import retrofit.Endpoint;
import retrofit.RestAdapter;

/**
 * Supplies a RestAdapter assembled from four providers: endpoint, HTTP client, Gson and log level.
 */
public final class RestAdapterFactory implements a.a.a_2 {

    private final ApiModule module;
    private final d.a.a_2<Endpoint> endpointProvider;
    private final d.a.a_2<OkHttpClient> clientProvider;
    private final d.a.a_2<Gson> gsonProvider;
    private final d.a.a_2<RestAdapter.LogLevel> levelProvider;

    public RestAdapterFactory(ApiModule module,
                              d.a.a_2<Endpoint> endpointProvider,
                              d.a.a_2<OkHttpClient> clientProvider,
                              d.a.a_2<Gson> gsonProvider,
                              d.a.a_2<RestAdapter.LogLevel> levelProvider) {
        // Assertions are checked only when they are enabled. Otherwise a null provider is stored
        // and fails on the first get(), when it is called.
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

    public static a.a.a_2<RestAdapter> create(ApiModule module,
                                              d.a.a_2<Endpoint> endpointProvider,
                                              d.a.a_2<OkHttpClient> clientProvider,
                                              d.a.a_2<Gson> gsonProvider,
                                              d.a.a_2<RestAdapter.LogLevel> levelProvider) {
        return new RestAdapterFactory(module, endpointProvider, clientProvider, gsonProvider, levelProvider);
    }

    @Override
    public RestAdapter a() {
        return get();
    }

    public RestAdapter get() {
        // Every call asks all four providers again, in argument order, and this factory keeps
        // nothing between calls. A null adapter throws instead of being returned.
        RestAdapter provided = module.buildRestAdapter(endpointProvider.a(), clientProvider.a(), gsonProvider.a(), levelProvider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
