/*
 * Error callback for the token upload in RegistrationIntentService. It wraps the throwable as a
 * DomainException and logs it, except for network failures, which it drops silently.
 */
package net.valremex.android.presentation.gcm;

import net.valremex.android.domain.error.DomainException;
import net.valremex.android.domain.error.ErrorKind;

class RegistrationErrorAction implements rx.functions.Action1<Throwable> {
    final RegistrationIntentService service;

    RegistrationErrorAction(RegistrationIntentService service) {
        this.service = service;
    }

    @Override
    public void call(Throwable throwable) {
        DomainException exception = DomainException.wrap(throwable);
        if (exception.getKind() != ErrorKind.NETWORK) {
            timber.log.Timber.e(exception, exception.getMessage());
        }
    }
}
