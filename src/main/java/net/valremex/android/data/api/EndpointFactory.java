package net.valremex.android.data.api;

import retrofit.Endpoint;

/**
 * Supplies the fixed Endpoint from ApiModule and needs no other provider.
 */
public final class EndpointFactory implements a.a.a_2 {

    private final ApiModule module;

    public EndpointFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<Endpoint> create(ApiModule module) {
        return new EndpointFactory(module);
    }

    @Override
    public Endpoint a() {
        return get();
    }

    /**
     * Each call returns a new fixed Endpoint. A null result throws.
     */
    public Endpoint get() {
        Endpoint provided = module.provideEndpoint();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
