/*
 * Fetches the instance ID token for the configured sender and posts it to the server through the
 * account interactor. This only happens while a user is logged in and the token-sent flag is
 * false. MyInstanceIDListenerService clears that flag on a token refresh, and SyncAdapter starts
 * this service after each sync. The upload runs asynchronously, with RegistrationSuccessAction and
 * RegistrationErrorAction as its callbacks.
 */
package net.valremex.android.presentation.gcm;

import android.app.IntentService;
import android.content.Intent;

import com.google.android.gms.iid.InstanceID;

import rx.schedulers.Schedulers;

import java.io.IOException;

import net.valremex.android.R;
import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.domain.follow.UserPrefsInteractor;

public class RegistrationIntentService extends IntentService {
    private static final String
            TAG = RegistrationIntentService.class.getSimpleName();
    private final AccountInteractor session;
    private final UserPrefsInteractor pushSettings;

    public RegistrationIntentService() {
        super(TAG);
        session = Interactors.getAccountInteractor();
        pushSettings = Interactors.getUserPrefsInteractor();
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // When the flag says the token was already sent, the service does nothing, so repeated
        // starts from sync do not re-register.
        if (session.isLoggedIn() && !pushSettings.isGcmTokenSent()) {
            InstanceID instanceID = InstanceID.getInstance(this);
            String token;
            try {
                token = instanceID.getToken(
                        getString(R.string.gcm_defaultSenderId),
                        "GCM",
                        null);
                sendTokenToServer(token);
            } catch (IOException e) {
                timber.log.Timber.e(e, e.getMessage());
            }
        }
    }

    /**
     * Sends the registration token to the server.
     *
     * @param token The new token.
     */
    private void sendTokenToServer(String token) {
        session.saveGcmToken(token)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(new RegistrationSuccessAction(this), new RegistrationErrorAction(this));
    }
}
