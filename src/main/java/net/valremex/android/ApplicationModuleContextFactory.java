/*
 * Hands the application Context from ApplicationModule to the injection graph: create or the
 * constructor binds one module, and both get() and provideContext ask that module again on every
 * call.
 */
package net.valremex.android;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModuleContextFactory implements Factory<Context> {

    private final ApplicationModule module;

    public ApplicationModuleContextFactory(ApplicationModule module) {
        // Checked only when assertions are enabled. Otherwise a null module fails later, with a
        // NullPointerException in provideContext.
        assert module != null;
        this.module = module;
    }

    public static Factory<Context> create(
            ApplicationModule module) {
        return new ApplicationModuleContextFactory(module);
    }

    @Override
    public Context get() {
        return provideContext();
    }

    public Context provideContext() {
        Context returnedValue = module.provideContext();
        // A null from the module stops here with a NullPointerException, so nothing injected
        // through this factory receives a null Context.
        if (returnedValue == null) {
            throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return returnedValue;
    }
}
