package net.valremex.android;

import android.content.Context;

import b.a.a.c_2;

public class ApplicationModule {

    private final ApplicationController application;

    public ApplicationModule(ApplicationController application) {
        this.application = application;
    }

    /**
     * Returns the application itself, so this Context lives as long as the process.
     */
    Context provideContext() {
        return application;
    }

    c_2 provideBus() {
        return c_2.a();
    }

}
