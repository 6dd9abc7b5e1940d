/*
 * Bus event that carries a failure as a DomainException; plain throwables are wrapped as
 * UnexpectedException.
 */
package net.valremex.android.domain.follow;

import net.valremex.android.domain.error.DomainException;

public class ErrorEvent {

    final LikeManager store;
    private final DomainException error;

    public ErrorEvent(LikeManager store, Throwable throwable) {
        this.store = store;
        this.error = DomainException.wrap(throwable);
    }
}
