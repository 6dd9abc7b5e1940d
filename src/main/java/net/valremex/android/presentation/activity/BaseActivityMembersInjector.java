/*
 * Dagger MembersInjector for BaseActivity: it delegates to the AppCompatActivity injector, then
 * sets eventBus from the provider, calling the provider on every injection.
 */
package net.valremex.android.presentation.activity;

import android.support.v7.app.AppCompatActivity;

import dagger.MembersInjector;
import de.greenrobot.event.EventBus;
import javax.inject.Provider;

/**
 * Injects the members of {@link BaseActivity}.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
    private final MembersInjector<AppCompatActivity> parentInjector;
    private final Provider<EventBus> eventBusProvider;

    /**
     * The asserts check arguments only when assertions are enabled; otherwise null dependencies
     * are stored as given and fail later in injectMembers.
     */
    public BaseActivityMembersInjector(
            MembersInjector<AppCompatActivity> parentInjector, Provider<EventBus> eventBusProvider) {
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert eventBusProvider != null;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<BaseActivity> create(
            MembersInjector<AppCompatActivity> parentInjector, Provider<EventBus> eventBusProvider) {
        return new BaseActivityMembersInjector(parentInjector, eventBusProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        // A null instance is rejected even when assertions are disabled. The parent members are
        // injected before eventBus.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.injectMembers(instance);
        instance.eventBus = eventBusProvider.get();
    }
}
