package net.valremex.android.presentation.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Bound service that hands StubAccountAuthenticator's binder to the account framework.
 */
public class StubAuthenticationService extends Service {
    // Instance field that stores the authenticator object
    private StubAccountAuthenticator authenticator;

    @Override
    public IBinder onBind(Intent intent) {
        // The authenticator is created in onCreate, which Android runs before onBind.
        return authenticator.getIBinder();
    }

    @Override
    public void onCreate() {
        // Create a new authenticator object
        authenticator = new StubAccountAuthenticator(this);
    }
}
