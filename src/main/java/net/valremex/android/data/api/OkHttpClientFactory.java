/*
 * Each get() takes a Context from provider and has ApiModule build a new OkHttpClient with
 * 10-second connect, read and write timeouts. The client gets a 10 * 1024 * 1024 = 10,485,760-byte
 * response cache in the http folder of the app's cache directory, and a failure to set up the
 * cache is rethrown as a RuntimeException.
 */
package net.valremex.android.data.api;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

public final class OkHttpClientFactory implements dagger.internal.Factory<OkHttpClient> {

    private final ApiModule module;
    private final javax.inject.Provider<Context> provider;

    public OkHttpClientFactory(ApiModule module, javax.inject.Provider<Context> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<OkHttpClient> create(ApiModule module, javax.inject.Provider<Context> provider) {
        return new OkHttpClientFactory(module, provider);
    }

    public OkHttpClient get() {
        OkHttpClient provided = module.provideOkHttpClient(provider.get());
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
