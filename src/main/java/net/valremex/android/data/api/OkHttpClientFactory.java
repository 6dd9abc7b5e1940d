package net.valremex.android.data.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

/**
 * Supplies an OkHttpClient built by ApiModule, using the Context taken from provider.
 */
public final class OkHttpClientFactory implements a.a.a_2 {

    private final ApiModule module;
    private final d.a.a_2<Context> provider;

    public OkHttpClientFactory(ApiModule module, d.a.a_2<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static a.a.a_2<OkHttpClient> create(ApiModule module, d.a.a_2<Context> provider) {
        return new OkHttpClientFactory(module, provider);
    }

    @Override
    public OkHttpClient a() {
        return get();
    }

    /**
     * Each call builds a new client with its own Cache over the same directory. A cache that
     * cannot be opened surfaces here as a RuntimeException.
     */
    public OkHttpClient get() {
        OkHttpClient provided = module.provideOkHttpClient(provider.a());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
