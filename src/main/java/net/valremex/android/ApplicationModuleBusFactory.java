package net.valremex.android;

import b.a.a.c_2;

public final class ApplicationModuleBusFactory implements a.a.a_2<c_2> {

    private final ApplicationModule module;

    public ApplicationModuleBusFactory(ApplicationModule module) {
        // Checked only when assertions are enabled. Otherwise a null module fails later, with a
        // NullPointerException in provideBus.
        assert module != null;
        this.module = module;
    }

    public static a.a.a_2<c_2> create(
            ApplicationModule module) {
        return new ApplicationModuleBusFactory(module);
    }

    @Override
    public c_2 a() {
        return provideBus();
    }

    public c_2 provideBus() {
        c_2 returnedValue = module.provideBus();
        // A null from the module fails here, with a message, rather than reaching a caller.
        if (returnedValue == null) {
            throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return returnedValue;
    }
}
