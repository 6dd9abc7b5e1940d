/*
 * Sync adapter that, on each sync it is asked to perform, refreshes the logged-in account through
 * the account interactor. It then starts RegistrationIntentService so that a push token not yet
 * sent gets uploaded. When no user is logged in, a sync does nothing.
 */
package net.valremex.android.presentation.sync;

import android.accounts.Account;
import android.content.AbstractThreadedSyncAdapter;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.content.SyncResult;
import android.os.Bundle;

import rx.schedulers.Schedulers;

import net.valremex.android.domain.Interactors;
import net.valremex.android.domain.follow.AccountInteractor;
import net.valremex.android.presentation.gcm.RegistrationIntentService;

public class SyncAdapter extends AbstractThreadedSyncAdapter {
    private final AccountInteractor session;

    public SyncAdapter(Context context, boolean autoInitialize) {
        super(context, autoInitialize);
        session = Interactors.getAccountInteractor();
    }

    @Override
    public void onPerformSync(
            Account account,
            Bundle extras,
            String authority,
            ContentProviderClient provider,
            SyncResult syncResult) {
        if (session.isLoggedIn()) {
            // The refresh runs asynchronously on the io scheduler, so onPerformSync returns before
            // it finishes and writes nothing into syncResult. Failures go to SyncErrorAction.
            session.refreshIfLoggedIn()
                    .observeOn(Schedulers.io())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new SyncSuccessAction(this), new SyncErrorAction(this));
            Intent intent = new Intent(getContext(), RegistrationIntentService.class);
            getContext().startService(intent);
        }
    }
}
