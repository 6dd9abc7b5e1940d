/*
 * Returns DataModule.provideGson(), which builds a fresh Gson on each call, so two get() calls
 * give two distinct Gson objects with the same date pattern.
 */
package net.valremex.android.data;

import com.google.gson.Gson;

public final class GsonFactory implements dagger.internal.Factory<Gson> {

    private final DataModule module;

    public GsonFactory(DataModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<Gson> create(DataModule module) {
        return new GsonFactory(module);
    }

    public Gson get() {
        Gson provided = module.provideGson();
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
