/*
 * Dagger MembersInjector for BaseFragment: it injects the RxFragment members through the parent
 * injector, then sets eventBus from the provider, calling the provider on each injection.
 */
package net.valremex.android.presentation.activity;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;
import rx.android.app.support.RxFragment;

/**
 * Injects the members of {@link BaseFragment}.
 */
public final class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
    private final MembersInjector<RxFragment> parentInjector;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The asserts run only with assertions enabled; otherwise null dependencies are kept and
     * surface as failures in injectMembers.
     */
    public BaseFragmentMembersInjector(
            MembersInjector<RxFragment> parentInjector, Provider<EventBus> eventBusProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<BaseFragment> create(
            MembersInjector<RxFragment> parentInjector, Provider<EventBus> eventBusProvider) {
        return new BaseFragmentMembersInjector(parentInjector, eventBusProvider);
    }

    @Override
    public void injectMembers(BaseFragment instance) {
        // A null instance is rejected even when assertions are disabled. The parent members are
        // injected before eventBus.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.eventBus = eventBusProvider.get();
    }
}
