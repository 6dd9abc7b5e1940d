package net.valremex.android.presentation.activity;

import android.support.v7.app.ad;

/**
 * Injects the members of {@link BaseActivity}.
 */
public final class BaseActivityMembersInjector implements a.a_2<BaseActivity> {
    private final a.a_2<ad> parentInjector;
    private final d.a.a_2<b.a.a.c_2> configProvider;

    public BaseActivityMembersInjector(
            a.a_2<ad> parentInjector, d.a.a_2<b.a.a.c_2> configProvider) {
        // Asserts run only with assertions enabled; otherwise a null is stored unchecked.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static a.a_2<BaseActivity> create(
            a.a_2<ad> parentInjector, d.a.a_2<b.a.a.c_2> configProvider) {
        return new BaseActivityMembersInjector(parentInjector, configProvider);
    }

    @Override
    public void a(BaseActivity instance) {
        // A null instance is rejected even when assertions are disabled. The parent members are
        // injected before configHolder.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.a(instance);
        instance.configHolder = configProvider.a();
    }
}
