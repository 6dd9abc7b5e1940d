/*
 * Builds a new FollowManager each time get() is called, from four providers: repository, cache,
 * session and event bus. The constructor arguments follow the FollowManager constructor's order;
 * the fields are declared in a different order, which has no effect.
 */
package net.valremex.android.domain.follow;

import dagger.internal.Factory;
import javax.inject.Provider;
import net.valremex.android.domain.state.BrandCache;
import net.valremex.android.domain.repository.BrandRepository;
import de.greenrobot.event.EventBus;

public final class FollowManagerProvider implements Factory {
    private final Provider<BrandRepository> apiProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AccountInteractor> sessionProvider;
    private final Provider<BrandCache> storeProvider;

    public FollowManagerProvider(Provider<BrandRepository> provider, Provider<BrandCache> provider2, Provider<AccountInteractor> provider3, Provider<EventBus> provider4) {
        assert provider != null;
        this.apiProvider = provider;
        assert provider2 != null;
        this.storeProvider = provider2;
        assert provider3 != null;
        this.sessionProvider = provider3;
        assert provider4 != null;
        this.eventBusProvider = provider4;
    }

    /**
     * Each call makes a new FollowManager, and its constructor registers it with the session's
     * AccountInteractor and reads BrandCache. So every get() carries those side effects.
     */
    @Override // javax.inject.Provider
    public FollowManager get() {
        return new FollowManager(this.apiProvider.get(), this.storeProvider.get(), this.sessionProvider.get(), this.eventBusProvider.get());
    }

    /**
     * Same as the constructor, but typed as Factory<FollowManager> for callers.
     */
    public static Factory<FollowManager> createProvider(Provider<BrandRepository> provider, Provider<BrandCache> provider2, Provider<AccountInteractor> provider3, Provider<EventBus> provider4) {
        return new FollowManagerProvider(provider, provider2, provider3, provider4);
    }
}
