/*
 * Produces the KeywordRepository binding: each get() asks provider for a KeywordDataRepository and
 * returns it through DataModule.provideKeywordRepository, which only changes its static type. No
 * result is stored, so whether callers share one repository rests with provider.
 */
package net.valremex.android.data;

import net.valremex.android.data.repository.KeywordDataRepository;
import net.valremex.android.domain.repository.KeywordRepository;

/**
 * Supplies the KeywordRepository bound in DataModule, passing through the KeywordDataRepository taken
 * from provider.
 */
public final class ItemFactory implements dagger.internal.Factory<KeywordRepository> {

    private final DataModule module;
    private final javax.inject.Provider<KeywordDataRepository> provider;

    public ItemFactory(DataModule module, javax.inject.Provider<KeywordDataRepository> provider) {
        assert module != null;
        this.module = module;
        assert provider != null;
        this.provider = provider;
    }

    public static dagger.internal.Factory<KeywordRepository> create(DataModule module, javax.inject.Provider<KeywordDataRepository> provider) {
        return new ItemFactory(module, provider);
    }

    public KeywordRepository get() {
        KeywordRepository provided = module.provideKeywordRepository(provider.get());
        // The module method cannot produce null by itself, so a null here means provider returned
        // null, and it is rejected rather than injected.
        if (provided == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provided;
    }
}
