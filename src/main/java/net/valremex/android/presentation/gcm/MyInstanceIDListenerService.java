/*
 * Reacts to a refreshed instance ID token by clearing the stored token-sent flag and starting
 * RegistrationIntentService, which fetches and sends a token only while that flag is false.
 */
package net.valremex.android.presentation.gcm;

import android.content.Intent;

import com.google.android.gms.iid.InstanceIDListenerService;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.follow.UserPrefsInteractor;

public class MyInstanceIDListenerService extends InstanceIDListenerService {
    private final UserPrefsInteractor pushSettings;

    public MyInstanceIDListenerService() {
        pushSettings = Interactors.getUserPrefsInteractor();
    }

    @Override
    public void onTokenRefresh() {
        pushSettings.setGcmTokenSent(false);
        Intent intent = new Intent(this, RegistrationIntentService.class);
        startService(intent);
    }
}
