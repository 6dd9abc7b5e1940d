package net.valremex.android.presentation.activity;

/**
 * Injects the members of {@link BaseFragment}.
 */
public final class BaseFragmentMembersInjector implements a.a_2<BaseFragment> {
    private final a.a_2<f.a.a.a.a_2> parentInjector;
    private final d.a.a_2<b.a.a.c_2> configProvider;

    public BaseFragmentMembersInjector(
            a.a_2<f.a.a.a.a_2> parentInjector, d.a.a_2<b.a.a.c_2> configProvider) {
        // Asserts run only with assertions enabled; otherwise a null is stored unchecked.
        assert parentInjector != null;
        this.parentInjector = parentInjector;
        assert configProvider != null;
        this.configProvider = configProvider;
    }

    public static a.a_2<BaseFragment> create(
            a.a_2<f.a.a.a.a_2> parentInjector, d.a.a_2<b.a.a.c_2> configProvider) {
        return new BaseFragmentMembersInjector(parentInjector, configProvider);
    }

    @Override
    public void a(BaseFragment instance) {
        // A null instance is rejected even when assertions are disabled. The parent members are
        // injected before configHolder.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        parentInjector.a(instance);
        instance.configHolder = configProvider.a();
    }
}
