/*
 * Supplies KeywordInteractor for injection: the only state is the KeywordRepository provider, read
 * inside newInstance, which get() calls, so each interactor gets the repository the provider
 * yields at that moment.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.repository.KeywordRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new KeywordInteractor on every get().
 */
public final class KeywordInteractorFactory
implements Factory<KeywordInteractor> {

    private final Provider<KeywordRepository> keywordRepositoryProvider;

    public KeywordInteractorFactory(Provider<KeywordRepository> provider) {
        // Enforced only when assertions are on; a null provider otherwise fails at the first
        // newInstance call.
        assert (provider != null);
        this.keywordRepositoryProvider = provider;
    }

    public static Factory<KeywordInteractor> create(Provider<KeywordRepository> provider) {
        return new KeywordInteractorFactory(provider);
    }

    @Override
    public KeywordInteractor get() {
        return newInstance();
    }

    public KeywordInteractor newInstance() {
        return new KeywordInteractor(keywordRepositoryProvider.get());
    }
}
