package net.valremex.android;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

import server.ShopApiServer;

/**
 * Runs a test under Robolectric with the app's endpoint pointed at the stand-in shop API, started
 * once on a free port of this machine before any application is created.
 */
public class AppTestRunner extends RobolectricTestRunner {

    static final ShopApiServer SERVER = ShopApiServer.start(0);

    static {
        System.setProperty("valremex.api.endpoint", SERVER.endpoint());
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
