/*
 * Collects the modules that DaggerApplicationComponent reads while wiring its providers; only the
 * application module must be supplied, and the others are created when absent.
 */
package net.valremex.android;

import net.valremex.android.data.DataModule;
import net.valremex.android.data.api.ApiModule;
import net.valremex.android.domain.DomainModule;

public final class ApplicationComponentBuilder {
    /**
     * The module fields are package-private so DaggerApplicationComponent.initialize can read them
     * straight from the builder.
     */
    DataModule dataModule;

    private DomainModule domainModule;

    ApplicationModule applicationModule;

    ApiModule apiModule;

    ApplicationComponentBuilder() {
    }

    /**
     * Fails with IllegalStateException if setApplicationModule was never called, because the
     * Context and bus bindings need that module; a missing domain, data or API module becomes a
     * fresh default instance.
     */
    public ApplicationComponent build() {
        if (applicationModule == null) {
            throw new IllegalStateException("applicationModule must be set");
        }
        if (domainModule == null) {
          this.domainModule = new DomainModule();
        }
        if (dataModule == null) {
          this.dataModule = new DataModule();
        }
        if (apiModule == null) {
          this.apiModule = new ApiModule();
        }
        return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null at once rather than at build time, and returns this so the call can be chained
     * before build().
     */
    public ApplicationComponentBuilder setApplicationModule(ApplicationModule applicationModule) {
        if (applicationModule == null) {
            throw new NullPointerException("applicationModule");
        }
        this.applicationModule = applicationModule;
        return this;
    }
}
