/*
 * Error callback for the account refresh in SyncAdapter. It wraps the throwable as a
 * DomainException and logs it, unless it is a network error, which is ignored.
 */
package net.valremex.android.presentation.sync;

import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.error.ErrorKind;

class SyncErrorAction implements rx.functions.Action1<Throwable> {
    final SyncAdapter adapter;

    SyncErrorAction(SyncAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void call(Throwable throwable) {
        DomainException exception = DomainException.wrap(throwable);
        if (exception.getKind() != ErrorKind.NETWORK) {
            timber.log.Timber.e(exception, exception.getMessage());
        }
    }
}
