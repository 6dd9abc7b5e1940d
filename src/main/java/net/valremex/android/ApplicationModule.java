/*
 * Supplies the application object as the Context and EventBus's process-wide default instance, so
 * every consumer of either gets the same object.
 */
package net.valremex.android;

import android.content.Context;

import de.greenrobot.event.EventBus;

public class ApplicationModule {

    private final ApplicationController application;

    public ApplicationModule(ApplicationController application) {
        this.application = application;
    }

    Context provideContext() {
        return application;
    }

    EventBus provideBus() {
        return EventBus.getDefault();
    }

}
