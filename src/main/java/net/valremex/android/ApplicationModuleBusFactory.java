/*
 * Adapts ApplicationModule.provideBus to Dagger's Factory interface so the component can wrap it
 * in a scoped provider.
 */
package net.valremex.android;

import de.greenrobot.event.EventBus;

public final class ApplicationModuleBusFactory implements dagger.internal.Factory<EventBus> {

    private final ApplicationModule module;

    public ApplicationModuleBusFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    public static dagger.internal.Factory<EventBus> create(
            ApplicationModule module) {
        return new ApplicationModuleBusFactory(module);
    }

    @Override
    public EventBus get() {
        return provideBus();
    }

    /**
     * A null bus from the module fails here with a NullPointerException instead of surfacing later
     * wherever the bus is used.
     */
    public EventBus provideBus() {
        EventBus returnedValue = module.provideBus();
        if (returnedValue == null) {
            throw new java.lang.NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return returnedValue;
    }
}
