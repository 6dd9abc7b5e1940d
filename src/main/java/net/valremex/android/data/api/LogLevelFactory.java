/*
 * Returns ApiModule.provideLogLevel(), a constant BASIC level, which RestAdapterFactory passes
 * into the RestAdapter builder. Changing the level for every adapter means changing that one
 * module method.
 */
package net.valremex.android.data.api;

import retrofit.RestAdapter;

public final class LogLevelFactory implements dagger.internal.Factory<RestAdapter.LogLevel> {

    private final ApiModule module;

    public LogLevelFactory(ApiModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<RestAdapter.LogLevel> create(ApiModule module) {
        return new LogLevelFactory(module);
    }

    public RestAdapter.LogLevel get() {
        RestAdapter.LogLevel provided = module.provideLogLevel();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
