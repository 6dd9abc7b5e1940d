package net.valremex.android.data.api;

import retrofit.RestAdapter;

/**
 * Supplies the RestAdapter log level chosen in ApiModule and needs no other provider.
 */
public final class LogLevelFactory implements a.a.a_2 {

    private final ApiModule module;

    public LogLevelFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<RestAdapter.LogLevel> create(ApiModule module) {
        return new LogLevelFactory(module);
    }

    @Override
    public RestAdapter.LogLevel a() {
        return get();
    }

    /**
     * A null level throws here, before it can reach the RestAdapter builder.
     */
    public RestAdapter.LogLevel get() {
        RestAdapter.LogLevel provided = module.provideLogLevel();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
