package net.valremex.android.presentation.sync;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Connects the system sync framework to one SyncAdapter shared by the whole process.
 */
public class SyncService extends Service {
    private static final Object syncLock = new Object();
    // Storage for an instance of the sync adapter
    private static SyncAdapter syncAdapter = null;

    @Override
    public IBinder onBind(Intent intent) {
        return syncAdapter.getSyncAdapterBinder();
    }

    @Override
    public void onCreate() {
        // The static lock and the null check keep a single adapter even if this service is created
        // more than once.
        synchronized (syncLock) {
            // If the adapter was null, create a new one
            if (null == syncAdapter) {
                // The application context keeps the static adapter from holding on to this Service
                // instance.
                syncAdapter = new SyncAdapter(getApplicationContext(), true);
            }
        }
    }
}
