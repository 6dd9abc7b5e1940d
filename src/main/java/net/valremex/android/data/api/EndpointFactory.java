/*
 * Each get() calls ApiModule.provideEndpoint, which reads the valremex.api.endpoint system
 * property at that moment. The property must therefore be set before the first call whose endpoint
 * matters.
 */
package net.valremex.android.data.api;

import retrofit.Endpoint;

public final class EndpointFactory implements dagger.internal.Factory<Endpoint> {

    private final ApiModule module;

    public EndpointFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<Endpoint> create(ApiModule module) {
        return new EndpointFactory(module);
    }

    public Endpoint get() {
        Endpoint provided = module.provideEndpoint();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
